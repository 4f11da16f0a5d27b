/*
 * Retrofit GET endpoint for customer stats; null arguments leave their query parameters out.
 */
package com.lorsalix.app.data.customer.stats

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.LocalDate

interface CustomerStatsApi {

    @GET("v3/customer/stats")
    suspend fun readStats(
        @Query("refreshData") refresh: Boolean?,
        @Query("dateToCheck") date: LocalDate?
    ) : Response<CustomerStatsReadResponseDto>
}
