/*
 * Holds a calculated amount together with its list of per-line price details.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

data class ReloadTransactionCalculatePriceReadResponseModel(
    val amount: Float,
    val details: List<ReloadTransactionCalculatePriceDetailsReadResponseModel>
)
