/*
 * Declares suspending data access for reload transactions: read a list, create one, or update one,
 * each result wrapped in Resource.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.Resource

interface ReloadTransactionsRepository {
    suspend fun readReloadTransactions(
        model: ReloadTransactionsReadRequestModel?
    ): Resource<List<ReloadTransactionReadResponseModel>>

    suspend fun createReloadTransaction(
        model: ReloadTransactionCreateRequestModel
    ): Resource<ReloadTransactionCreateResponseModel>

    /**
     * Returns the same response model type as createReloadTransaction.
     */
    suspend fun updateReloadTransaction(
        model: ReloadTransactionUpdateRequestModel
    ): Resource<ReloadTransactionCreateResponseModel>
}
