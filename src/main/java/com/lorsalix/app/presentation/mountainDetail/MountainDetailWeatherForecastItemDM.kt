package com.lorsalix.app.presentation.mountainDetail

import com.lorsalix.app.domain.common.models.MeasurementModel

/**
 * UI Model for a single day forecast item.
 *
 * @param iconName Icon indicating the day weather.
 * @param highTemp Maximum temperatures.
 * @param lowTemp Minimum temperatures.
 * @param day Day of forecast, full day name.
 */
data class MountainDetailWeatherForecastItemDM(
    val iconName: String,
    val highTemp: MeasurementModel,
    val lowTemp: MeasurementModel,
    val day: String
)
