/*
 * Result of creating a reload transaction: its id and an optional message.
 */
package com.lorsalix.app.domain.reloadTransactions

data class ReloadTransactionCreateResponseModel(
        val id: Int,
        val message: String?
)
