/*
 * Holds high and low readings; current may be absent and defaults to null.
 */
package com.lorsalix.app.domain.common.models

data class WeatherTemperatureReadResponseModel(
    val current: MeasurementModel? = null,
    val high: MeasurementModel,
    val low: MeasurementModel
)
