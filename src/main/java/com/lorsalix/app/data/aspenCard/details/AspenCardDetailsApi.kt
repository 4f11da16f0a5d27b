/*
 * Retrofit endpoint for reading aspen card product details.
 */
package com.lorsalix.app.data.aspenCard.details

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AspenCardDetailsApi {
    /**
     * A null refresh leaves refreshData out of the URL, and Response returns HTTP errors without
     * throwing.
     */
    @GET("v3/product/aspen-card")
    suspend fun readAspenCardDetails(@Query("refreshData") refresh: Boolean?): Response<AspenCardDetailsReadResponseDto>
}
