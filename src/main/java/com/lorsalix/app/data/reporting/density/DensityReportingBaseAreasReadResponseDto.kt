/*
 * Moshi model for one named area, pairing density and wait-time details, either of which may be
 * null.
 */
package com.lorsalix.app.data.reporting.density

import com.squareup.moshi.Json

data class DensityReportingBaseAreasReadResponseDto(
    @Json(name = "Name") val name: String,
    @Json(name = "Density") val density: DensityReportingBaseAreasDensityReadResponseDto?,
    @Json(name = "WaitTime") val waitTime: DensityReportingBaseAreasWaitTimeReadResponseDto?
)
