/*
 * Describes an order line product's media: optional issue and print dates as strings, two printing
 * flags, and its type.
 */
package com.lorsalix.app.domain.customer.orders

data class CustomerOrderLineProductMediaReadResponseModel(
    val issueDate: String?,
    val printDate: String?,
    val isEligibleToPrint: Boolean,
    val requiresImageToPrint: Boolean,
    val type: ProductMediaType,
)
