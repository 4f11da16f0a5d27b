/*
 * Ranks crowd density from light to heavy by integer value, with a negative value for unknown.
 */
package com.lorsalix.app.domain.reporting.density

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class CrowdDensityLevel(override val value: Int) : EnumValue<Int> {
    Unknown(-1),
    Light(0),
    Medium(1),
    Heavy(2);

    companion object : EnumCompanion<CrowdDensityLevel>
}
