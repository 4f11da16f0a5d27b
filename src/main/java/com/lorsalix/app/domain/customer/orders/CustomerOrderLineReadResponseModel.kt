/*
 * Holds one customer order line as read: amounts, description, customer, a zoned product date, its
 * products and its delivery details.
 */
package com.lorsalix.app.domain.customer.orders

import java.time.ZonedDateTime

data class CustomerOrderLineReadResponseModel(
    val discountAmount: Float,
    val displayAmount: Float,
    val description: String,
    val ipCode: Int,
    val customerName: String,
    val productDate: ZonedDateTime,
    val products: List<CustomerOrderLineProductReadResponseModel>,
    val delivery: CustomerOrderLineDeliveryReadResponseModel
)
