/*
 * Carries an order line's delivery method and location, each as nullable text with an integer
 * code.
 */
package com.lorsalix.app.domain.customer.orders

data class CustomerOrderLineDeliveryReadResponseModel(
    val method: String?,
    val methodCode: Int,
    val location: String?,
    val locationCode: Int,
)
