/*
 * Retrofit endpoint that lists the customer's waivers, with refresh sent as a query parameter.
 */
package com.lorsalix.app.data.customer.waivers

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerWaiversApi {
    @GET("v3/customer/waivers")
    suspend fun readWaivers(
        @Query("refreshData") refresh: Boolean?
    ): Response<List<CustomerWaiverReadResponseDto>>
}
