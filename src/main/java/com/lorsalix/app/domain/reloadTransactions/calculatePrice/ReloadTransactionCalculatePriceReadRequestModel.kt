/*
 * Carries a price calculation request: a start time, a number of days, and two integer lists,
 * users and mediaUsers.
 */
package com.lorsalix.app.domain.reloadTransactions.calculatePrice

import java.time.ZonedDateTime

data class ReloadTransactionCalculatePriceReadRequestModel(
    val startAt: ZonedDateTime,
    val days: Int,
    val users: List<Int>,
    val mediaUsers: List<Int>
)
