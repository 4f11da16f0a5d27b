/*
 * Moshi model for an area's density level, mapping capitalized JSON keys onto Kotlin properties.
 */
package com.lorsalix.app.data.reporting.density

import com.squareup.moshi.Json

data class DensityReportingBaseAreasDensityReadResponseDto(
    @Json(name = "Level") val level: Int,
    @Json(name = "Title") val title: String,
    @Json(name = "Color") val hexColor: String,
    @Json(name = "Updated") val updatedAt: String?
)
