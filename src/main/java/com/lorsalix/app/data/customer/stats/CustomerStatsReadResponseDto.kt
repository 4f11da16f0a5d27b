/*
 * Moshi shape of the stats response, read from the capitalised JSON keys Stats, Seasons and
 * SkierDays. The Stats map keys are later handed to each entry's model mapper.
 */
package com.lorsalix.app.data.customer.stats

import com.lorsalix.app.data.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseDto
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsReadResponseDto
import com.lorsalix.app.data.seasons.SeasonReadResponseDto
import com.squareup.moshi.Json

data class CustomerStatsReadResponseDto(
    @Json(name = "Stats") val stats: Map<String, CustomerTrackingStatsReadResponseDto>,
    @Json(name = "Seasons") val seasons: List<SeasonReadResponseDto>,
    @Json(name = "SkierDays") val skierDays: Map<String, CustomerStatsSkierDaysReadResponseDto>
)
