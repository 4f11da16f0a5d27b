/*
 * Moshi-mapped response body: string-keyed skier-day counts and a raw last-updated string.
 */
package com.lorsalix.app.data.customer.stats.skierDays

import com.squareup.moshi.Json

data class CustomerStatsSkierDaysReadResponseDto(
    @Json(name = "SkierDays") val days: Map<String, Int>,
    @Json(name = "LastUpdated") val updatedAt: String
)
