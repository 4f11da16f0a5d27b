/*
 * Holds one detail line of a calculated price as Moshi reads it. Unlike the media entry, its
 * header code arrives as a nullable string, and its description and media may be null.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.squareup.moshi.Json

data class ReloadTransactionCalculatePriceDetailsReadResponseDto(
    @Json(name = "Amount") val amount: Float,
    @Json(name = "IpCode") val ipCode: Int,
    @Json(name = "ProductHeaderCode") val productHeaderCode: String?,
    @Json(name = "ProductDescription") val productDescription: String?,
    @Json(name = "Quantity") val quantity: Int,
    @Json(name = "UnitPrice") val unitPrice: Float,
    @Json(name = "Media") val media: ReloadTransactionCalculatePriceDetailsMediaReadResponseDto?
)
