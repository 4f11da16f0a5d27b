/*
 * An update request that pairs a reload transaction id with the payment method to apply.
 */
package com.lorsalix.app.domain.reloadTransactions

import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel

data class ReloadTransactionUpdateRequestModel(
    val id: Int,
    val paymentMethod: PaymentMethodCreateRequestModel,
)
