/*
 * Describes one access line item of a reload request, with quantity and unit price.
 */
package com.lorsalix.app.domain.reloadTransactions

data class ReloadTransactionAccessCreateRequestModel(
        val ipCode: Int,
        val productHeaderCode: String?,
        val quantity: Int,
        val unitPrice: Float
)
