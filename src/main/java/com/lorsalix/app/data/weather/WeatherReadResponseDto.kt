/*
 * JSON shape of one weather reading: Moshi maps the capitalized keys onto these properties, and
 * only CurrentTemperature may be null.
 */
package com.lorsalix.app.data.weather

import com.squareup.moshi.Json

data class WeatherReadResponseDto(
    @Json(name = "CurrentTemperature")
    val currentTemperature: Int?,
    @Json(name = "High")
    val highTemperature: Int,
    @Json(name = "Low")
    val lowTemperature: Int,
    @Json(name = "Description")
    val description: String,
    @Json(name = "Icon")
    val iconName: String,
    @Json(name = "Day")
    val day: String
)
