/*
 * Display model holding the preformatted date, order id and price for one order row.
 */
package com.lorsalix.app.presentation.customer.orders.list.item

data class CustomerOrderItemDM(
    val orderDate: String,
    val orderId: Int,
    val price: String
)
