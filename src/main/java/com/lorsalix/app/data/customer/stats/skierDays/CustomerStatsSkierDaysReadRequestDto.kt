package com.lorsalix.app.data.customer.stats.skierDays

import retrofit2.http.Query

/**
 * seasonId may be null here, while the API method requires a non-null value.
 */
data class CustomerStatsSkierDaysReadRequestDto(
    @Query("seasonId") val seasonId: String?
)
