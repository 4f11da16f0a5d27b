/*
 * Holds one season as read from JSON, with Moshi mapping the Season* keys; the dates stay strings
 * until mapping.
 */
package com.lorsalix.app.data.seasons

import com.squareup.moshi.Json

data class SeasonReadResponseDto(
  @Json(name = "SeasonId")
  val id: String,

  @Json(name = "SeasonType")
  val type: String,

  @Json(name = "SeasonDescription")
  val description: String,

  @Json(name = "SeasonStartDate")
  val startDate: String,

  @Json(name = "SeasonEndDate")
  val endDate: String
)
