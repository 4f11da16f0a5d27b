package com.lorsalix.app.data.configuration.reload

import com.squareup.moshi.Json

/**
 * Dates stay raw strings here and are parsed only in toModel.
 */
data class ConfigurationReloadReadResponseDto(
        @field:Json(name = "StartDate") val startDate: String,
        @field:Json(name = "EndDate") val endDate: String,
        @field:Json(name = "MaxNumberOfDaysPerTransaction") val maxDaysPerTransaction: Int
)
