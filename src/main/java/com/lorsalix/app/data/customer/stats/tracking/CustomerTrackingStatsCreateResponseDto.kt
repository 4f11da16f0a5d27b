/*
 * Moshi shape of one item returned by the tracking-stats POST.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json

data class CustomerTrackingStatsCreateResponseDto(
    @Json(name = "Id") val id: String,
    @Json(name = "Status") val status: String
)
