/*
 * Declares Retrofit suspend calls that read and create a customer's child registration, both on
 * the same v3 path keyed by the integer ipCode segment.
 */
package com.lorsalix.app.data.customer.childRegistration

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerChildRegistrationApi {
    @GET("v3/customer/{ipCode}/child-registration")
    suspend fun readChildRegistration(@Path("ipCode") ipCode: Int): Response<CustomerChildRegistrationReadResponseDto>

    /**
     * Returns Response<Unit>, so callers learn the outcome only from the HTTP status, never from a
     * parsed body.
     */
    @POST("v3/customer/{ipCode}/child-registration")
    suspend fun createChildRegistration(
        @Path("ipCode") ipCode: Int,
        @Body dto: CustomerChildRegistrationCreateRequestDto
    ): Response<Unit>
}
