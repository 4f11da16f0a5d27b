package com.lorsalix.app.data.weather

import com.squareup.moshi.Json

/**
 * Field names follow the PascalCase JSON keys; only currentTemperature is nullable.
 */
data class WeatherReadRequestDto(
    @field:Json(name = "CurrentTemperature")
    val currentTemperature: Int?,
    @field:Json(name = "High")
    val highTemperature: Int,
    @field:Json(name = "Low")
    val lowTemperature: Int,
    @field:Json(name = "Description")
    val description: String,
    @field:Json(name = "Icon")
    val iconName: String,
    @field:Json(name = "Day")
    val day: String
)
