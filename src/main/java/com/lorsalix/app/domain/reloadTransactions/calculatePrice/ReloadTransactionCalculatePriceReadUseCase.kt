/*
 * Calculates a price by passing the request model unchanged to the repository and returning its
 * Resource result, keeping no state.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

class ReloadTransactionCalculatePriceReadUseCase(
    private val reloadTransactionCalculatePriceRepository: ReloadTransactionCalculatePriceRepository
) {
    suspend fun execute(model: ReloadTransactionCalculatePriceReadRequestModel) =
        reloadTransactionCalculatePriceRepository.readCalculatedPrice(model)
}
