/*
 * Suspending Retrofit GET of v3/customer that returns the raw Response, and a null refresh leaves
 * refreshData out of the query.
 */
package com.lorsalix.app.data.customer

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerApi {
    @GET("v3/customer")
    suspend fun readCustomer(
        @Query("refreshData") refresh: Boolean?,
    ): Response<CustomerReadResponseDto>
}
