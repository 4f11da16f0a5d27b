/*
 * Hands the request DTO to the price API and wraps the reply with toResult, with no mapping of its
 * own.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult
import java.io.IOException

class ReloadTransactionCalculatePriceRemoteDataSource(
    private val reloadTransactionCalculatePriceApi: ReloadTransactionCalculatePriceApi
) {
    /**
     * Failures are not caught here; the repository turns them into Resource.error.
     */
    @Throws(IOException::class)
    suspend fun readCalculatedPrice(dto: ReloadTransactionCalculatePriceReadRequestDto): Result<ReloadTransactionCalculatePriceReadResponseDto> =
        reloadTransactionCalculatePriceApi.readCalculatedPrice(dto).toResult()
}
