/*
 * Pairs the current weather with a forecast list, both using the shared weather DTO.
 */
package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.weather.WeatherReadResponseDto
import com.squareup.moshi.Json

/**
 * An empty Forecast array decodes to an empty list.
 */
data class MountainConditionWeatherReadResponseDto(
    @Json(name = "Current") val today: WeatherReadResponseDto,
    @Json(name = "Forecast") val forecast: List<WeatherReadResponseDto>
)
