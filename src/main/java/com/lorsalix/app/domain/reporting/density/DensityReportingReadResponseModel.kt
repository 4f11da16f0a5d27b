/*
 * One density report group: a title, its display order and its areas.
 */
package com.lorsalix.app.domain.reporting.density

data class DensityReportingReadResponseModel(
    val title: String,
    val displayOrder: Int,
    val baseAreas: List<DensityReportingBaseAreasReadResponseModel>
)
