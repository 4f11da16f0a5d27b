/*
 * Maps one customer order line from the JSON response: its amounts, description and customer name,
 * plus the nested product list and delivery DTO that Moshi parses with it.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

/**
 * Amounts are Float and productDate stays a raw String, so any rounding or date parsing is left to
 * the code that reads this object.
 */
data class CustomerOrderLineReadResponseDto(
    @Json(name = "DiscountAmount") val discountAmount: Float,
    @Json(name = "DisplayAmount") val displayAmount: Float,
    @Json(name = "Description") val description: String,
    @Json(name = "IpCode") val ipCode: Int,
    @Json(name = "CustomerName") val customerName: String,
    @Json(name = "ProductDate") val productDate: String,
    @Json(name = "Products") val products: List<CustomerOrderLineProductReadResponseDto>,
    @Json(name = "Delivery") val delivery: CustomerOrderLineDeliveryReadResponseDto
)
