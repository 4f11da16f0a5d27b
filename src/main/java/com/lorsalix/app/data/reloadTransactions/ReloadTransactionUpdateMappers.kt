/*
 * Turns the domain update request into its transport DTO, mapping the payment method through its
 * own toDto function.
 */
package com.lorsalix.app.data.reloadTransactions

import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionUpdateRequestModel

internal fun ReloadTransactionUpdateRequestModel.toDto() =
        ReloadTransactionUpdateRequestDto(
                id = id,
                payment = paymentMethod.toDto())
