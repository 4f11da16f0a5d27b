/*
 * One media item's codes and unit price for a reload create request.
 */
package com.lorsalix.app.domain.reloadTransactions

data class ReloadTransactionMediaCreateRequestModel(
    val ipCode: Int,
    val productHeaderCode: Int,
    val unitPrice: Float,
)
