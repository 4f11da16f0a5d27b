/*
 * Carries one area's density level with the title and hex color shown for it.
 */
package com.lorsalix.app.domain.reporting.density

import java.time.ZonedDateTime

data class DensityReportingBaseAreasDensityReadResponseModel(
    val level: CrowdDensityLevel,
    val title: String,
    val hexColor: String,
    val updatedAt: ZonedDateTime?
)
