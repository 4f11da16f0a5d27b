/*
 * Declares the suspending read of a calculated price for a request, returning the amount and
 * details wrapped in Resource.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

import com.lorsalix.app.domain.common.Resource

interface ReloadTransactionCalculatePriceRepository {

    suspend fun readCalculatedPrice(
        model: ReloadTransactionCalculatePriceReadRequestModel
    ): Resource<ReloadTransactionCalculatePriceReadResponseModel>

}
