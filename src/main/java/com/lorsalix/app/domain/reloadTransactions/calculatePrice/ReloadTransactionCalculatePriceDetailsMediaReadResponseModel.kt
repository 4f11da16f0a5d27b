/*
 * Holds the description, header code and unit price of one priced media product.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

data class ReloadTransactionCalculatePriceDetailsMediaReadResponseModel(
    val productDescription: String,
    val productHeaderCode: Int,
    val unitPrice: Float
)
