/*
 * Describes a reload transaction to create: start time, day count, amount, access and media items,
 * and payment method.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import java.time.ZonedDateTime

data class ReloadTransactionCreateRequestModel(
        val startAt: ZonedDateTime,
        val days: Int,
        val amount: Float,
        val access: List<ReloadTransactionAccessCreateRequestModel> = listOf(),
        val media: List<ReloadTransactionMediaCreateRequestModel> = listOf(),
        val paymentMethod: PaymentMethodCreateRequestModel
)
