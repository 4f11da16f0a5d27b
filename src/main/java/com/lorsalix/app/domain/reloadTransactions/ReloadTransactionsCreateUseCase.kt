/*
 * Creates a reload transaction by the same path as the update use case. The payment method is
 * prepared through the shared base class, and the copied request is passed to the repository.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsRepository

class ReloadTransactionsCreateUseCase(
    private val reloadTransactionsRepository: ReloadTransactionsRepository,
    transarmorDetailsRepository: TransarmorDetailsRepository
) : ReloadTransactionCreateUpdateUseCase(transarmorDetailsRepository) {

    suspend fun execute(model: ReloadTransactionCreateRequestModel): Resource<ReloadTransactionCreateResponseModel> {
        return try {
            val preparedPaymentMethod = preparePaymentMethod(model.paymentMethod)
            reloadTransactionsRepository.createReloadTransaction(model.copy(paymentMethod = preparedPaymentMethod))

        } catch (e: Throwable) {
            // Any failure in either step is returned as an error Resource rather than propagated.
            Resource.error(e)
        }
    }
}
