/*
 * Product media kinds; each constant's value is exactly its name, and the companion attaches
 * EnumCompanion behaviour.
 */
package com.lorsalix.app.domain.customer.orders

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class ProductMediaType(override val value: String): EnumValue<String>{
    Unknown("Unknown"),
    Disposable("Disposable"),
    Reusable("Reusable");

    companion object: EnumCompanion<ProductMediaType>
}
