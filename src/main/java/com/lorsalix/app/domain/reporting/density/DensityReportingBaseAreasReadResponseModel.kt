/*
 * Pairs an area name with optional density and wait-time readings.
 */
package com.lorsalix.app.domain.reporting.density

data class DensityReportingBaseAreasReadResponseModel(
    val name: String,
    val density: DensityReportingBaseAreasDensityReadResponseModel?,
    val waitTime: DensityReportingBaseAreasWaitTimeReadResponseModel?
)
