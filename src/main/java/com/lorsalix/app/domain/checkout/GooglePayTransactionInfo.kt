/*
 * Price details for a request; the status and currency default when they are not given.
 */
package com.lorsalix.app.domain.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayTransactionInfo(
    val totalPrice: String,
    val totalPriceStatus: String = "FINAL",
    val currencyCode: String = "USD"
)
