package com.lorsalix.app.data.customer.waivers.signed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerSignedWaiverApi {
    /**
     * Records a household member's signature on a waiver; the reply has no body.
     */
    @POST("v3/customer/waivers/signed")
    suspend fun createSignedWaiver(@Body requestDto: CustomerSignedWaiverCreateRequestDto): Response<Unit>
}
