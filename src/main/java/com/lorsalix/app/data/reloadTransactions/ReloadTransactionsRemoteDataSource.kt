/*
 * Calls the reload-transaction endpoints of ReloadTransactionsApi and wraps the Retrofit responses
 * in Result or Data. Reads pick either the list call or the by-id call, depending on whether an id
 * is present. Create and update share handleTransactionResponse. It takes the transaction from the
 * body on success, or parses it with Moshi from the error body on HTTP 402. A 402 attaches no
 * error, while any other failure carries the error body text as a Throwable.
 */
package com.lorsalix.app.data.reloadTransactions

import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import retrofit2.Response

class ReloadTransactionsRemoteDataSource(
    private val reloadTransactionsApi: ReloadTransactionsApi
) {

    suspend fun readReloadTransactions(dto: ReloadTransactionsReadRequestDto?): Result<out List<ReloadTransactionReadResponseDto>> {
        val id = dto?.id

        // A null request or a missing id falls back to the list call, which passes refresh and
        // hasUnprintedMedia even when they are null; the by-id call never sends hasUnprintedMedia.
        if (dto == null || id == null) {
            return reloadTransactionsApi.readReloadTransactions(
                dto?.refresh,
                dto?.hasUnprintedMedia
            ).toResult(403)
        } else {
            return reloadTransactionsApi.readReloadTransactionById(
                id, dto.refresh
            ).toResult()
        }
    }

    suspend fun createReloadTransaction(dto: ReloadTransactionCreateRequestDto): Data<ReloadTransactionCreateResponseDto> {
        val response = reloadTransactionsApi.createReloadTransactions(dto)

        // handleTransactionResponse runs before the error argument but reads the error body only
        // on 402, so on other failures the body is still unread when the Throwable message
        // consumes it.
        return Data(
            "",
            handleTransactionResponse(response),
            if (response.isSuccessful) {
                null
            } else if (response.code() == 402) {
                null
            } else {
                Throwable(response.errorBody()?.string() ?: "An unknown network error occured")
            }
        )
    }

    suspend fun updateReloadTransaction(dto: ReloadTransactionUpdateRequestDto): Data<ReloadTransactionCreateResponseDto> {
        val response = reloadTransactionsApi.updateReloadTransactionById(
            dto.id,
            dto.payment
        )

        return Data(
            "",
            handleTransactionResponse(response),
            if (response.isSuccessful) {
                null
            } else if (response.code() == 402) {
                null
            } else {
                Throwable(response.errorBody()?.string() ?: "An unknown network error occured")
            }
        )
    }

    // A 402 response carries the transaction in its error body
    private fun handleTransactionResponse(response: Response<ReloadTransactionCreateResponseDto>): ReloadTransactionCreateResponseDto? {
        return if (!response.isSuccessful && response.code() == 402){
            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            response.errorBody()?.let {
                val adapter: JsonAdapter<ReloadTransactionCreateResponseDto> =
                    moshi.adapter(
                        ReloadTransactionCreateResponseDto::class.java
                    )
                // Malformed JSON makes fromJson throw out of this method, while a missing error
                // body yields a null transaction.
                adapter.fromJson(it.string())
            }
        } else if (response.isSuccessful){
            response.body()
        } else null
    }
}
