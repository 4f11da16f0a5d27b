/*
 * Holds the four text values one order line row displays.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.line

data class CustomerOrderDetailLineDM(
    val arrivalDate: String,
    val description: String,
    val customerName: String,
    val price: String
)
