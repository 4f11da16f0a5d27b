/*
 * Declares the Retrofit endpoints under v3/reloadTransaction: POST creates, PATCH updates by id,
 * and GET reads all or one. Each suspend call returns the raw Response, so callers check the HTTP
 * status themselves.
 */
package com.lorsalix.app.data.reloadTransactions

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReloadTransactionsApi {
    @POST("v3/reloadTransaction")
    suspend fun createReloadTransactions(@Body dto: ReloadTransactionCreateRequestDto): Response<ReloadTransactionCreateResponseDto>

    /**
     * The id goes into the URL path, and only the payment DTO is sent as the body.
     */
    @PATCH("v3/reloadTransaction/{id}")
    suspend fun updateReloadTransactionById(@Path("id") id: Int,
                                            @Body dto: ReloadTransactionPaymentCreateRequestDto): Response<ReloadTransactionCreateResponseDto>

    /**
     * Retrofit leaves a null query argument out of the URL.
     */
    @GET("v3/reloadTransaction")
    suspend fun readReloadTransactions(@Query("refreshData") refresh: Boolean?,
                                       @Query("hasUnprintedMedia") hasUnprintedMedia: Boolean?): Response<List<ReloadTransactionReadResponseDto>>

    @GET("v3/reloadTransaction/{id}")
    suspend fun readReloadTransactionById(@Path("id") id: Int,
                                          @Query("refreshData") refresh: Boolean?): Response<List<ReloadTransactionReadResponseDto>>
}
