/*
 * Wire form of the reload configuration. The dates stay as strings until the mapper parses them,
 * and the day limit is read as an Int.
 */
package com.lorsalix.app.data.configuration.reload

import com.squareup.moshi.Json

data class ConfigurationReloadReadResponseDto(
        @Json(name = "StartDate") val startDate: String,
        @Json(name = "EndDate") val endDate: String,
        @Json(name = "MaxNumberOfDaysPerTransaction") val maxDaysPerTransaction: Int
)
