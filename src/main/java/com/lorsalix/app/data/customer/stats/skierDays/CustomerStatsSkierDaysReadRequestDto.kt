package com.lorsalix.app.data.customer.stats.skierDays

import retrofit2.http.Query

/**
 * seasonId may be null; the API call then sends no seasonId.
 */
data class CustomerStatsSkierDaysReadRequestDto(
    @Query("seasonId") val seasonId: String?
)
