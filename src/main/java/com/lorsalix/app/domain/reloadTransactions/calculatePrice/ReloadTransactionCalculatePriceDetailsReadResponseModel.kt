/*
 * Holds one line of a calculated price: amount, quantity, unit price and codes, with header code,
 * description and media possibly null.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

data class ReloadTransactionCalculatePriceDetailsReadResponseModel(
    val amount: Float,
    val ipCode: Int,
    val productHeaderCode: Int?,
    val productDescription: String?,
    val quantity: Int,
    val unitPrice: Float,
    val media: ReloadTransactionCalculatePriceDetailsMediaReadResponseModel?
)
