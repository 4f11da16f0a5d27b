/*
 * Reads reload transactions through the repository, either from an optional request model or, for
 * prefetching, from a cache policy turned into one.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class ReloadTransactionsReadUseCase(
    private val reloadTransactionsRepository: ReloadTransactionsRepository
) : PrefetchableUseCase<List<ReloadTransactionReadResponseModel>> {

    override val requiresAuthentication: Boolean = true

    suspend fun execute(model: ReloadTransactionsReadRequestModel? = null) =
        reloadTransactionsRepository.readReloadTransactions(model)

    /**
     * Only CachePolicy.Refresh builds the request model with true; every other policy passes
     * false.
     */
    override suspend fun execute(cachePolicy: CachePolicy): Resource<List<ReloadTransactionReadResponseModel>> =
        execute(
            ReloadTransactionsReadRequestModel(
                cachePolicy == CachePolicy.Refresh
            )
        )
}
