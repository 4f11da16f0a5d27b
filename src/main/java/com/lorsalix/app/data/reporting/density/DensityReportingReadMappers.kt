/*
 * Converts density-report network DTOs into domain models and turns the request model into its
 * query DTO. Response mapping goes top-down: each report maps its base areas, and each area maps
 * its optional density and wait-time blocks. A block that is missing from the DTO stays null in
 * the model. The only failure point is the timestamp parse in the density mapper, and its
 * exception goes up to the caller.
 */
package com.lorsalix.app.data.reporting.density

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.reporting.density.CrowdDensityLevel
import com.lorsalix.app.domain.reporting.density.DensityReportingBaseAreasDensityReadResponseModel
import com.lorsalix.app.domain.reporting.density.DensityReportingBaseAreasReadResponseModel
import com.lorsalix.app.domain.reporting.density.DensityReportingBaseAreasWaitTimeReadResponseModel
import com.lorsalix.app.domain.reporting.density.DensityReportingReadRequestModel
import com.lorsalix.app.domain.reporting.density.DensityReportingReadResponseModel

import java.time.ZonedDateTime

fun List<DensityReportingReadResponseDto>.toModelDensityReportingReadResponseDto(): List<DensityReportingReadResponseModel> {
  return map { element -> element.toModel() }
}

/**
 * An empty baseAreas list maps to an empty list, so a report with no areas still produces a model.
 */
fun DensityReportingReadResponseDto.toModel(): DensityReportingReadResponseModel {
  return DensityReportingReadResponseModel(
    title = this.title,
    displayOrder = this.displayOrder,
    baseAreas = this.baseAreas.toModelDensityReportingBaseAreasReadResponseDto()
  )
}

fun List<DensityReportingBaseAreasReadResponseDto>.toModelDensityReportingBaseAreasReadResponseDto(): List<DensityReportingBaseAreasReadResponseModel> {
  return map { element -> element.toModel() }
}

/**
 * A density or waitTime block that is null stays null through the safe call, so callers must
 * handle areas that lack either block.
 */
fun DensityReportingBaseAreasReadResponseDto.toModel(): DensityReportingBaseAreasReadResponseModel {
  return DensityReportingBaseAreasReadResponseModel(
    name = this.name,
    density = this.density?.toModel(),
    waitTime = this.waitTime?.toModel()
  )
}

fun DensityReportingBaseAreasDensityReadResponseDto.toModel(): DensityReportingBaseAreasDensityReadResponseModel {
  return DensityReportingBaseAreasDensityReadResponseModel(
    // Looks the level up by its value, falling back to the level named "Unknown"
    level = CrowdDensityLevel.find(this.level, defaultValue = null, defaultName = "Unknown"),
    title = this.title,
    hexColor = this.hexColor,
    updatedAt = this.updatedAt?.let { ZonedDateTime.parse(it).toMstInstant() }
  )
}

fun DensityReportingBaseAreasWaitTimeReadResponseDto.toModel(): DensityReportingBaseAreasWaitTimeReadResponseModel {
  return DensityReportingBaseAreasWaitTimeReadResponseModel(
    displayText = this.displayText
  )
}

/**
 * Only the refresh flag is carried over, and a null flag stays null.
 */
fun DensityReportingReadRequestModel.toDto(): DensityReportingReadRequestDto {
  return DensityReportingReadRequestDto(
    refresh = this.refresh
  )
}
