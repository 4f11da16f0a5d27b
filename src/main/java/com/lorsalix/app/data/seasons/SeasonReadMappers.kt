/*
 * Converts between the seasons network DTOs and domain models. The wrapper and list mappers pass
 * each element to the single-item mapper, which resolves the Season enum and parses both date
 * strings. The request model is flattened into values the query parameters accept.
 */
package com.lorsalix.app.data.seasons

import com.lorsalix.app.common.extensions.toAlphaNumLowercase
import com.lorsalix.app.domain.seasons.Season
import com.lorsalix.app.domain.seasons.SeasonReadRequestModel
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import java.time.LocalDateTime

internal fun SeasonsContentReadResponseDto.toModel(): List<SeasonReadResponseModel> =
  seasons.toModel()

/**
 * Throws when no Season matches and no entry is valued or named Unknown. LocalDateTime.parse also
 * throws on any string that is not an ISO local date-time, such as a date-only value like
 * 2024-03-01.
 */
internal fun SeasonReadResponseDto.toModel(): SeasonReadResponseModel =
  SeasonReadResponseModel(
    id = id,
    type = type.let { type ->
      val seasons = Season.values()

      // Match by value, then by name, then fall back to the "Unknown" entry
      seasons.firstOrNull { it.value.toAlphaNumLowercase() == type.toAlphaNumLowercase() }
        ?: seasons.firstOrNull { it.name.toAlphaNumLowercase() == type.toAlphaNumLowercase() }
        ?: seasons.firstOrNull { it.value.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() }
        ?: seasons.firstOrNull { it.name.toAlphaNumLowercase() == "Unknown".toAlphaNumLowercase() }
        ?: throw Exception("Enum value does not exist. Add a default to avoid exception.")
    },
    description = description,
    startDate = LocalDateTime.parse(startDate),
    endDate = LocalDateTime.parse(endDate)
  )

internal fun List<SeasonReadResponseDto>.toModel(): List<SeasonReadResponseModel> =
  map(SeasonReadResponseDto::toModel)

/**
 * The allFlag query takes an Int, so true becomes 1 and false becomes 0. seasonType is sent as its
 * id.
 */
internal fun SeasonReadRequestModel.toDto(): SeasonsReadRequestDto =
  SeasonsReadRequestDto(
    fetchAll = if (fetchAll) 1 else 0,
    date = date,
    seasonType = seasonType.id,
    seasonId = seasonId
  )
