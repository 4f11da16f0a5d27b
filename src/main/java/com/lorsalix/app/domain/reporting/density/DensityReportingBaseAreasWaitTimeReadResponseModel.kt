/*
 * Holds the wait time for an area as ready-to-show text.
 */
package com.lorsalix.app.domain.reporting.density

data class DensityReportingBaseAreasWaitTimeReadResponseModel(
    val displayText: String
)
