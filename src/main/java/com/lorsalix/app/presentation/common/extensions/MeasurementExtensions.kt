/*
 * Converts a MeasurementModel between three unit pairs: inch and centimeter, foot and meter,
 * Fahrenheit and Celsius. Private Float helpers hold the arithmetic, and a copy of the model
 * carries the new value and unit. Any other pairing throws, so callers must only ask for the
 * counterpart of the current unit.
 */
package com.lorsalix.app.presentation.common.extensions

import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel

fun MeasurementModel.convertTo(unitOfMeasurement: UnitOfMeasurement): MeasurementModel {
    // Same unit, None or Unknown return the model itself unchanged, so a model without a real unit
    // never throws.
    if (this.unitOfMeasurement == unitOfMeasurement ||
        this.unitOfMeasurement == UnitOfMeasurement.None ||
        this.unitOfMeasurement == UnitOfMeasurement.Unknown
    ) {
        return this
    }

    // Example: 10 inches becomes 10 * 2.54 = 25.4 centimeters.
    return if (this.unitOfMeasurement == UnitOfMeasurement.Inch && unitOfMeasurement == UnitOfMeasurement.Centimeter) {
        copy(this.value.inchesToCentimeters(), UnitOfMeasurement.Centimeter)
    } else if (this.unitOfMeasurement == UnitOfMeasurement.Centimeter && unitOfMeasurement == UnitOfMeasurement.Inch) {
        copy(this.value.centimetersToInches(), UnitOfMeasurement.Inch)
    } else if (this.unitOfMeasurement == UnitOfMeasurement.Foot && unitOfMeasurement == UnitOfMeasurement.Meter) {
        copy(this.value.feetToMeters(), UnitOfMeasurement.Meter)
    } else if (this.unitOfMeasurement == UnitOfMeasurement.Meter && unitOfMeasurement == UnitOfMeasurement.Foot) {
        copy(this.value.metersToFeet(), UnitOfMeasurement.Foot)
    } else if (this.unitOfMeasurement == UnitOfMeasurement.Fahrenheit && unitOfMeasurement == UnitOfMeasurement.Celsius) {
        copy(this.value.fahrenheitToCelsius(), UnitOfMeasurement.Celsius)
    } else if (this.unitOfMeasurement == UnitOfMeasurement.Celsius && unitOfMeasurement == UnitOfMeasurement.Fahrenheit) {
        copy(this.value.celsiusToFahrenheit(), UnitOfMeasurement.Fahrenheit)
    } else {
        // Reached for mismatched pairs such as Meter to Celsius, or a source unit with no listed
        // conversion.
        throw Exception("Invalid measurement conversion")
    }
}

private fun Float.inchesToCentimeters(): Float {
    return this * 2.54F
}

private fun Float.centimetersToInches(): Float {
    return this / 2.54F
}

private fun Float.feetToMeters(): Float {
    // Example: 3.281 feet divided by 3.281 gives 1 meter.
    return this / 3.281F
}

private fun Float.metersToFeet(): Float {
    return this * 3.281F
}

private fun Float.fahrenheitToCelsius(): Float {
    // 0.5555556 is 5/9 in Float; 212 °F gives (212 - 32) * 0.5555556 ≈ 100 °C.
    return (this - 32) * 0.5555556F
}

private fun Float.celsiusToFahrenheit(): Float {
    return (this * 1.8F) + 32
}
