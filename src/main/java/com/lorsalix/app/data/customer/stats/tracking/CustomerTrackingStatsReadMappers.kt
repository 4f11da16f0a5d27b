/*
 * Maps the tracking-stats read response into the domain model, wrapping each vertical-feet figure
 * as a measurement in feet. Also maps the read request model into its DTO.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadRequestModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsVerticalDistanceReadResponseModel
import java.time.LocalDateTime

/**
 * The seasonId is not part of the response and must be passed in; it defaults to an empty string.
 * bestSeasonDate uses LocalDateTime.parse, so the value must be an ISO local date-time that
 * includes a time part. Date-only text throws DateTimeParseException, and only the date part is
 * kept.
 */
fun CustomerTrackingStatsReadResponseDto.toModel(seasonId: String = "") = CustomerTrackingStatsReadResponseModel(
    ipCode = ipCode,
    seasonId = seasonId,
    verticalDistance = CustomerTrackingStatsVerticalDistanceReadResponseModel(
        total = MeasurementModel(verticalFeet, UnitOfMeasurement.Foot),
        today = MeasurementModel(verticalFeetToday, UnitOfMeasurement.Foot),
        bestSeason = MeasurementModel(verticalFeetBestSeason, UnitOfMeasurement.Foot),
        bestSeasonDate = verticalFeetBestSeasonDate?.let { LocalDateTime.parse(it).toLocalDate() }
    ),
    bowlLaps = bowlLaps
)

/**
 * A null seasonId becomes an empty string, while a null date stays null.
 */
fun CustomerTrackingStatsReadRequestModel.toDto() = CustomerTrackingStatsReadRequestDto(
    date = date,
    seasonId = seasonId ?: ""
)
