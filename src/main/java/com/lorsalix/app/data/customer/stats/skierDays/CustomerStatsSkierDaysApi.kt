/*
 * Retrofit GET of skier days with an optional seasonId query, returning the raw Response for
 * callers to inspect.
 */
package com.lorsalix.app.data.customer.stats.skierDays

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerStatsSkierDaysApi {
    @GET("v3/skierDays")
    suspend fun readSkierDays(
        @Query("seasonId") seasonId: String?,
    ): Response<CustomerStatsSkierDaysReadResponseDto>
}
