/*
 * Maps the temperature and length systems to and from the Boolean value of a toggle, with true
 * meaning Celsius or Metric and false meaning Fahrenheit or Imperial, so converting a Boolean to a
 * system and back returns the same value.
 */
package com.lorsalix.app.presentation.tempAndUnits.view

import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.SystemOfTemperature

internal fun Boolean.toTemperature(): SystemOfTemperature {
    return when (this) {
        true -> SystemOfTemperature.Celsius
        false -> SystemOfTemperature.Fahrenheit
    }
}

internal fun SystemOfTemperature.toTemperatureToggleValue(): Boolean {
    // Uses a type check, so any SystemOfTemperature other than Celsius gives false.
    return this is SystemOfTemperature.Celsius
}

internal fun Boolean.toLength(): SystemOfLength {
    return when (this) {
        true -> SystemOfLength.Metric
        false -> SystemOfLength.Imperial
    }
}

internal fun SystemOfLength.toLengthToggleValue(): Boolean {
    return this == SystemOfLength.Metric
}
