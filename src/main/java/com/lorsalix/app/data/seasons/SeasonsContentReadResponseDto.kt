/*
 * Wraps the season list found under the JSON Content key.
 */
package com.lorsalix.app.data.seasons

import com.squareup.moshi.Json

data class SeasonsContentReadResponseDto(
  @Json(name = "Content")
  val seasons: List<SeasonReadResponseDto>
)
