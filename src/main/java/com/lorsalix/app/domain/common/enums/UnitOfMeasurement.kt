/*
 * Units with a string value and numeric id; Unknown is -1 and None is 0.
 */
package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValueNew

enum class UnitOfMeasurement(override val value: String, override val id: Int) : EnumValueNew {
    Unknown("Unknown", -1),
    None("None", 0),
    Inch("Inch", 1),
    Centimeter("Centimeter", 2),
    Foot("Foot", 3),
    Meter("Meter", 4),
    Fahrenheit("Fahrenheit", 5),
    Celsius("Celsius", 6);

    companion object : EnumCompanion<UnitOfMeasurement> {
        /**
         * Matches the constant name, case-sensitively, rather than value or id, and returns null
         * for a null or unmatched string.
         */
        fun from(value: String?) = values().firstOrNull { it.name == value }
    }
}
