package com.lorsalix.app.data.customer.waivers.missing

import retrofit2.Response
import retrofit2.http.GET

interface CustomerMissingWaiversApi {
    /**
     * The waivers the signed-in household has yet to sign, one entry per member and waiver.
     */
    @GET("v3/customer/waivers/missing")
    suspend fun readMissingWaivers(): Response<List<CustomerMissingWaiverReadResponseDto>>
}
