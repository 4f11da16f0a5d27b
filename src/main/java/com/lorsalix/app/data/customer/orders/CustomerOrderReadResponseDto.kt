/*
 * Describes the JSON shape of one order from the orders endpoint. Moshi's @Json annotations map
 * the capitalised keys onto Kotlin properties.
 */
package com.lorsalix.app.data.customer.orders

import com.squareup.moshi.Json

/**
 * The dates stay raw strings here and are parsed later in toModel.
 */
data class CustomerOrderReadResponseDto(
    @Json(name = "OrderDate") val orderDate: String,
    @Json(name = "ArrivalDate") val arrivalDate: String,
    @Json(name = "TransactionId") val transactionId: String?,
    @Json(name = "DistributorOrderId") val distributorOrderId: String?,
    @Json(name = "SupplierOrderId") val supplierOrderId: Int,
    @Json(name = "DisplayAmount") val displayAmount: Float,
    @Json(name = "DiscountAmount") val discountAmount: Float,
    @Json(name = "Amount") val amount: Float,
    @Json(name = "OrderLines") val orderLines: List<CustomerOrderLineReadResponseDto>
)
