/*
 * Holds a timestamp, description and location for one inventory entry of an order line's product.
 */
package com.lorsalix.app.domain.customer.orders

import java.time.LocalDateTime

data class CustomerOrderLineProductInventoryReadResponseModel(
    val date: LocalDateTime,
    val description: String,
    val location: String,
)
