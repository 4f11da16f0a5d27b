/*
 * Moshi shape of the dashboard response, where the @Json names bind the capitalized JSON keys to
 * these properties.
 */
package com.lorsalix.app.data.dashboard

import com.lorsalix.app.data.weather.WeatherReadResponseDto
import com.squareup.moshi.Json

data class DashboardReadResponseDto (
    @Json(name = "LastUpdated")
    val updatedAt: String,
    @Json(name = "SnowReport")
    val snowfall: List<DashboardSnowfallReadResponseDto>,
    @Json(name = "Weather")
    val weather: WeatherReadResponseDto,
)
