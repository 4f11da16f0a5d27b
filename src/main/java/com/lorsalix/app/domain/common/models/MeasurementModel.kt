package com.lorsalix.app.domain.common.models

import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.strings.StringRepository
import org.koin.java.KoinJavaComponent
import kotlin.math.roundToInt

/**
 * Measurement values helper model
 *
 * Pairs a measurement value with its [UnitOfMeasurement]
 * */
data class MeasurementModel(
    val value: Float,
    val unitOfMeasurement: UnitOfMeasurement,
) {
    /**
     * Get [value] rounded to an integer as a string,
     * formatted by the [UnitOfMeasurement] specified in [unitOfMeasurement]
     * */
    val displayString: String by lazy {
        // Fetched from Koin on first read, then cached; Koin must be started before displayString
        // is accessed.
        val stringRepository: StringRepository = KoinJavaComponent.getKoin().get()
        // Ties round up, e.g. 2.5 gives 3 and -2.5 gives -2; NaN throws.
        val intValue = value.roundToInt()
        when (unitOfMeasurement) {
            UnitOfMeasurement.Centimeter -> stringRepository.measurementWithCentimeters(intValue)
            UnitOfMeasurement.Meter -> stringRepository.measurementWithMeters(intValue)

            UnitOfMeasurement.Inch -> stringRepository.measurementWithInches(intValue)
            UnitOfMeasurement.Foot -> stringRepository.measurementWithFeet(intValue)

            // Both temperature units use one format, so the scale isn't shown.
            UnitOfMeasurement.Fahrenheit -> stringRepository.temperatureWithDegrees(intValue)
            UnitOfMeasurement.Celsius -> stringRepository.temperatureWithDegrees(intValue)
            else -> value.roundToInt().toString()
        }
    }
}
