/*
 * Converts length measurements into the metric or imperial system. Each object turns the other
 * system's inch/centimeter or foot/meter into its own unit and copies the model, changing only
 * value and unit. Any other unit falls through to the interface default, which returns the model
 * unchanged.
 */
package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.domain.common.models.MeasurementModel

sealed class SystemOfLength : SystemOfMeasurement {
    /**
     * Defers to the interface default, so only the two objects change anything.
     */
    override fun convertFrom(model: MeasurementModel) = super.convertFrom(model)

    object Metric : SystemOfLength() {
        override fun convertFrom(model: MeasurementModel) = when (model.unitOfMeasurement) {
            // For example, 10 inches becomes 25.4 centimeters.
            UnitOfMeasurement.Inch -> model.copy(
                value = inchesToCentimeters(model.value),
                unitOfMeasurement = UnitOfMeasurement.Centimeter
            )
            UnitOfMeasurement.Foot -> model.copy(
                value = feetToMeters(model.value),
                unitOfMeasurement = UnitOfMeasurement.Meter
            )
            else -> super.convertFrom(model)
        }
    }

    object Imperial : SystemOfLength() {
        override fun convertFrom(model: MeasurementModel) = when (model.unitOfMeasurement) {
            // For example, 254 centimeters becomes 100 inches.
            UnitOfMeasurement.Centimeter -> model.copy(
                value = centimetersToInches(model.value),
                unitOfMeasurement = UnitOfMeasurement.Inch
            )
            UnitOfMeasurement.Meter -> model.copy(
                value = metersToFeet(model.value),
                unitOfMeasurement = UnitOfMeasurement.Foot
            )
            else -> super.convertFrom(model)
        }
    }

    companion object {
        /**
         * Imperial is used when no system is chosen.
         */
        val default = Imperial
    }
}
