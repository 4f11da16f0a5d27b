/*
 * Retrofit interface for the customer communications endpoint: GET reads the lists, POST sends
 * subscription changes, and both return the read response.
 */
package com.lorsalix.app.data.customer.communications

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Describes the http requests for the customer communications
 */
interface CustomerCommunicationsApi {
    /**
     * When refresh is null, Retrofit leaves the refreshData parameter out.
     */
    @GET("v3/customer/communications")
    suspend fun readCommunications(
        @Query("refreshData") refresh: Boolean?
    ): Response<CustomerCommunicationsReadResponseDto>

    @POST("v3/customer/communications")
    suspend fun updateCommunications(
        @Body dto: CustomerCommunicationsUpdateRequestDto
    ): Response<CustomerCommunicationsReadResponseDto>
}
