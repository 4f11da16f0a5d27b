/*
 * Declares the Retrofit call that reads purchase content; a null refresh flag leaves out the
 * refreshData query.
 */
package com.lorsalix.app.data.purchaseContent

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PurchaseContentApi {

    @GET("v3/purchase-content")
    suspend fun readPurchaseContent(
        @Query("refreshData") refresh: Boolean?,
    ): Response<PurchaseContentReadResponseDto>
}
