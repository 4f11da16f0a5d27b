package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.weather.WeatherReadRequestDto
import com.squareup.moshi.Json

/**
 * "Current" maps to today. It and every forecast entry share one DTO type.
 */
data class MountainConditionWeatherReadResponseDto(
    @Json(name = "Current") val today: WeatherReadRequestDto,
    @Json(name = "Forecast") val forecast: List<WeatherReadRequestDto>
)
