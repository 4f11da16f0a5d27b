/*
 * Holds the optional parameters of a reload-transactions read request, and each one defaults to
 * null when left out.
 */
package com.lorsalix.app.domain.reloadTransactions

data class ReloadTransactionsReadRequestModel(
    val refresh: Boolean? = null,
    val hasUnprintedMedia: Boolean? = null,
    val id: Int? = null
)
