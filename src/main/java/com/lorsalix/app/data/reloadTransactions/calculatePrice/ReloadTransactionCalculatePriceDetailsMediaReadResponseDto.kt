/*
 * Holds one media entry of a priced detail line as Moshi reads it; here the header code arrives as
 * a number.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.squareup.moshi.Json

data class ReloadTransactionCalculatePriceDetailsMediaReadResponseDto(
    @Json(name = "ProductDescription") val productDescription: String,
    @Json(name = "ProductHeaderCode") val productHeaderCode: Int,
    @Json(name = "UnitPrice") val unitPrice: Float,
)
