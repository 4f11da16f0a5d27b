/*
 * Defines a Retrofit POST endpoint for price calculation; it returns the raw Response, leaving
 * status checks and the nullable body to callers.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReloadTransactionCalculatePriceApi {

    @POST("v3/reloadTransaction/calculate-price")
    suspend fun readCalculatedPrice(@Body dto: ReloadTransactionCalculatePriceReadRequestDto) :
            Response<ReloadTransactionCalculatePriceReadResponseDto>
}
