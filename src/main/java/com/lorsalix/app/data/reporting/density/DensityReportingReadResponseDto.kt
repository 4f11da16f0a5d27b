/*
 * One report section that Moshi decodes from PascalCase JSON keys, holding a title, a display
 * order and its base areas.
 */
package com.lorsalix.app.data.reporting.density

import com.squareup.moshi.Json

data class DensityReportingReadResponseDto(
  @Json(name = "Title") val title: String,
  @Json(name = "DisplayOrder") val displayOrder: Int,
  @Json(name = "BaseAreas") val baseAreas: List<DensityReportingBaseAreasReadResponseDto>
)
