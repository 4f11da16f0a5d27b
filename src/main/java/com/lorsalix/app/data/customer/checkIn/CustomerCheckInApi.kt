/*
 * Declares the Retrofit call that reads customer check-in data from the v3 API.
 */
package com.lorsalix.app.data.customer.checkIn

import retrofit2.Response
import retrofit2.http.GET

interface CustomerCheckInApi {

    @GET("v3/customer/check-in")
    suspend fun readCheckIn(): Response<CustomerCheckInReadResponseDto>
}
