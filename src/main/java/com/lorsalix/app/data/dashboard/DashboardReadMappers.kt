/*
 * Converts the dashboard network response into domain models. It parses the update timestamp, maps
 * each snowfall entry to a mountain with a 24-hour amount in inches, and hands the weather part to
 * the weather mapper.
 */
package com.lorsalix.app.data.dashboard

import com.lorsalix.app.common.extensions.ifNull
import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.data.weather.toModel
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.dashboard.DashboardReadResponseModel
import com.lorsalix.app.domain.dashboard.DashboardSnowfallReadResponseModel
import java.time.ZonedDateTime

/**
 * ZonedDateTime.parse throws if updatedAt is not an ISO date-time with an offset or zone, so a
 * malformed timestamp fails the whole mapping.
 */
internal fun DashboardReadResponseDto.toModel() = DashboardReadResponseModel(
    updateAt = ZonedDateTime.parse(updatedAt),
    snowfall = snowfall.toModel(),
    weather = weather.toModel()
)

/**
 * If neither lookup finds an entry, the elvis throws. Because the list mapper maps every element,
 * one such entry fails the entire dashboard.
 */
internal fun DashboardSnowfallReadResponseDto.toModel() = DashboardSnowfallReadResponseModel(
    // Look up by id, falling back to the entry whose normalized name matches "Unknown"
    mountain = Mountain.values().firstOrNull { it.id == id }
        .ifNull { Mountain.values().firstOrNull { it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() } }
        ?: throw Exception("Enum value does not exist. Add a default to avoid exception."),
    hours24 = MeasurementModel(
        value = hours24.toFloat(),
        unitOfMeasurement = UnitOfMeasurement.Inch
    )
)

/**
 * Keeps the order of the source list.
 */
internal fun List<DashboardSnowfallReadResponseDto>.toModel() = map { it.toModel() }
