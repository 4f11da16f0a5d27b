/*
 * Camera availability states, each carrying a lowercase string value exposed through EnumValue.
 */
package com.lorsalix.app.domain.cams

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class CamStatus(override val value: String) : EnumValue<String> {
    Unknown("unknown"),
    Offline("offline"),
    Online("online");

    /**
     * Gives the enum EnumCompanion's shared helpers.
     */
    companion object : EnumCompanion<CamStatus>
}
