/*
 * A media item as read back: the create fields plus print status and media type.
 */
package com.lorsalix.app.domain.reloadTransactions

data class ReloadTransactionMediaReadResponseModel(
    val ipCode: Int,
    val productHeaderCode: Int,
    val unitPrice: Float,
    val isPrinted: Boolean,
    val type: ReloadTransactionMediaType,
)
