/*
 * Updates a reload transaction. The request's payment method first goes through
 * preparePaymentMethod, inherited from ReloadTransactionCreateUpdateUseCase, and a copy of the
 * request carrying the prepared value is then handed to the repository, whose Resource is returned
 * as is.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsRepository

class ReloadTransactionUpdateUseCase(
    private val reloadTransactionsRepository: ReloadTransactionsRepository,
    transarmorDetailsRepository: TransarmorDetailsRepository
) : ReloadTransactionCreateUpdateUseCase(transarmorDetailsRepository) {

    suspend fun execute(model: ReloadTransactionUpdateRequestModel): Resource<ReloadTransactionCreateResponseModel> {
        return try {
            val preparedPaymentMethod = preparePaymentMethod(model.paymentMethod)
            reloadTransactionsRepository.updateReloadTransaction(model.copy(paymentMethod = preparedPaymentMethod))

        } catch (e: Throwable) {
            // Any throwable from preparing the payment method or from the repository call is
            // turned into an error Resource, so callers never see it thrown.
            Resource.error(e)
        }
    }
}
