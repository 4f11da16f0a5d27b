/*
 * Describes one day's weather as text, an icon name, the weekday and temperatures.
 */
package com.lorsalix.app.domain.common.models

import com.lorsalix.app.domain.common.enums.DayOfWeek

data class WeatherReadResponseModel(
    val description: String,
    val iconName: String,
    val day: DayOfWeek,
    val temperature: WeatherTemperatureReadResponseModel
)
