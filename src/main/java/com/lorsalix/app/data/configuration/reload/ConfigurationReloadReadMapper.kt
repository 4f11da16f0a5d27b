/*
 * Maps the reload DTOs to domain models, and the domain request back to a DTO.
 */
package com.lorsalix.app.data.configuration.reload

import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadRequestModel
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadResponseModel
import java.time.ZonedDateTime

/**
 * Missing content yields null rather than an exception.
 */
fun ConfigurationReloadContentReadResponseDto.toModel() = content?.toModel()

/**
 * ZonedDateTime.parse throws DateTimeParseException if either date string is not in ISO zoned
 * date-time form.
 */
fun ConfigurationReloadReadResponseDto.toModel() = ConfigurationReloadReadResponseModel(
        ZonedDateTime.parse(startDate),
        ZonedDateTime.parse(endDate),
        maxDaysPerTransaction
)

fun ConfigurationReloadReadRequestModel.toDto() = ConfigurationReloadReadRequestDto(refresh)
