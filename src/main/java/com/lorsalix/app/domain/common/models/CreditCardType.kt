/*
 * Lists card types, each paired with a string code exposed as value through EnumValue; Unknown
 * uses its own name as its code.
 */
package com.lorsalix.app.domain.common.models

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class CreditCardType(override val value: String) : EnumValue<String> {
    Unknown("Unknown"),
    Visa("VA"),
    MasterCard("MC"),
    Discover("DS"),
    Amex("AX");

    companion object : EnumCompanion<CreditCardType>
}
