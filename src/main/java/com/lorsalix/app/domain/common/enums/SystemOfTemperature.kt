/*
 * Converts temperature measurements into Celsius or Fahrenheit. Each object converts only the
 * opposite unit, copying the model with the new value and unit. Every other unit, including
 * lengths, comes back unchanged.
 */
package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.domain.common.models.MeasurementModel

sealed class SystemOfTemperature : SystemOfMeasurement {
    override fun convertFrom(model: MeasurementModel) = super.convertFrom(model)

    object Celsius : SystemOfTemperature() {
        override fun convertFrom(model: MeasurementModel) = when (model.unitOfMeasurement) {
            // For example, 212 Fahrenheit becomes 100 Celsius.
            UnitOfMeasurement.Fahrenheit -> model.copy(
                value = fahrenheitToCelsius(model.value),
                unitOfMeasurement = UnitOfMeasurement.Celsius
            )
            else -> super.convertFrom(model)
        }
    }

    object Fahrenheit : SystemOfTemperature() {
        override fun convertFrom(model: MeasurementModel) = when (model.unitOfMeasurement) {
            // For example, 0 Celsius becomes 32 Fahrenheit.
            UnitOfMeasurement.Celsius -> model.copy(
                value = celsiusToFahrenheit(model.value),
                unitOfMeasurement = UnitOfMeasurement.Fahrenheit
            )
            else -> super.convertFrom(model)
        }
    }

    companion object {
        /**
         * Fahrenheit is used when no system is chosen.
         */
        val default = Fahrenheit
    }
}
