/*
 * A reload transaction as read back: start time, days, amount, access and media lists, state with
 * message, and last update time.
 */
package com.lorsalix.app.domain.reloadTransactions

import java.time.ZonedDateTime

data class ReloadTransactionReadResponseModel(
    val id: Int,
    val startAt: ZonedDateTime,
    val days: Int,
    val amount: Int,
    val access: List<ReloadTransactionAccessReadResponseModel>,
    val media: List<ReloadTransactionMediaReadResponseModel>,
    val state: ReloadTransactionState,
    val message: String,
    val updatedAt: ZonedDateTime,
)
