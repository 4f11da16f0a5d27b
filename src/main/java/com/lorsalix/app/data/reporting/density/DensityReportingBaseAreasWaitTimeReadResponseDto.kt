/*
 * Moshi model holding only an area's wait-time display text.
 */
package com.lorsalix.app.data.reporting.density

import com.squareup.moshi.Json

data class DensityReportingBaseAreasWaitTimeReadResponseDto(
    @Json(name = "DisplayText") val displayText: String
)
