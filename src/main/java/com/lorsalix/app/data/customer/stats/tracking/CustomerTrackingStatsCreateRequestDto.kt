/*
 * Moshi body for the tracking-stats POST, serialized with capitalized JSON keys.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json

data class CustomerTrackingStatsCreateRequestDto(
    @Json(name = "IPCode") val ipCode: Int,
    @Json(name = "Transactions") val transactions: List<CustomerTrackingStatsTransactionCreateRequestDto>
)
