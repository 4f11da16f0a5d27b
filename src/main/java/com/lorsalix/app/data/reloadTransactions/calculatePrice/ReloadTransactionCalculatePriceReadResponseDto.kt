/*
 * Moshi parses the price calculation reply from the capitalized keys Amount and Details into these
 * fields.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.squareup.moshi.Json

data class ReloadTransactionCalculatePriceReadResponseDto(
    @Json(name = "Amount")
    val amount: Float,
    @Json(name = "Details")
    val details: List<ReloadTransactionCalculatePriceDetailsReadResponseDto>
)
