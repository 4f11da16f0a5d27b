/*
 * Retrofit endpoints for customer tracking stats: a suspend POST that submits a batch of
 * transactions and returns per-item results, and a suspend GET that reads the aggregated stats.
 */
package com.lorsalix.app.data.customer.stats.tracking

import java.time.LocalDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerTrackingStatsApi {

    @POST("v3/customer/stats/tracking")
    suspend fun createTrackingStats(@Body dto: CustomerTrackingStatsCreateRequestDto): Response<List<CustomerTrackingStatsCreateResponseDto>>

    /**
     * Retrofit leaves null query arguments out of the URL, so each of these three filters is
     * optional.
     */
    @GET("v3/customer/stats/tracking")
    suspend fun readTrackingStats(
        @Query("refreshData") refresh: Boolean?,
        @Query("dateToCheck") date: LocalDate?,
        @Query("seasonId") seasonId: String?
    ): Response<CustomerTrackingStatsReadResponseDto>

}
