/*
 * Immutable record of one customer order as the repository returns it: order and arrival dates,
 * optional ids, the three amounts, and its lines.
 */
package com.lorsalix.app.domain.customer.orders

import java.time.ZonedDateTime

data class CustomerOrderReadResponseModel(
        val orderDate: ZonedDateTime,
        val arrivalDate: ZonedDateTime,
        val transactionId: String?,
        val distributorOrderId: String?,
        val supplierOrderId: Int,
        val displayAmount: Float,
        val discountAmount: Float,
        val amount: Float,
        val orderLines: List<CustomerOrderLineReadResponseModel>
)
