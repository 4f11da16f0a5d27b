/*
 * Builds the total display model from an order response by formatting its amount as US currency.
 * For example, 40 becomes $40.00, whatever the device locale is.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.total

import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel

import java.text.NumberFormat
import java.util.Locale

internal fun CustomerOrderReadResponseModel.toCustomerOrderDetailTotalDM(): CustomerOrderDetailTotalDM {
    // display formatted amount
    val formattedAmt = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
    return CustomerOrderDetailTotalDM(formattedAmt)
}
