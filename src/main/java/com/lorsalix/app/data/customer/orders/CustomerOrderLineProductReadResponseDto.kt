/*
 * Models one product on an order line as Moshi reads it from JSON, with amounts as Float and
 * nested inventory, media and rental details that may each be absent.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

/**
 * Every JSON key here is capitalized except displayAmount, and Moshi matches keys by exact case.
 */
data class CustomerOrderLineProductReadResponseDto(
    @Json(name = "ProductHeaderCode") val productHeaderCode: String,
    @Json(name = "ProductType") val productType: String,
    @Json(name = "Description") val description: String,
    @Json(name = "Status") val status: String,
    @Json(name = "DiscountAmount") val discountAmount: Float,
    @Json(name = "NetAmount") val netAmount: Float,
    @Json(name = "displayAmount") val displayAmount: Float,
    @Json(name = "Waiver") val waiver: Int?,
    @Json(name = "Inventory") val inventory: CustomerOrderLineProductInventoryReadResponseDto?,
    @Json(name = "Media") val media: CustomerOrderLineProductMediaReadResponseDto?,
    @Json(name = "RentalDetails") val rentalDetails: CustomerOrderLineProductRentalDetailsReadResponseDto?
)
