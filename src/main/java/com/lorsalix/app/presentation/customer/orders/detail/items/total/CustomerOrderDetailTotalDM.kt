/*
 * Holds an order total as a currency string that is already formatted for display.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.total

data class CustomerOrderDetailTotalDM(
    val price: String,
)
