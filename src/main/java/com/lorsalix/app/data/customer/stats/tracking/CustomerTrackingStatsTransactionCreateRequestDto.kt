/*
 * Moshi writes this create request under the server's keys, with uuid sent as "Id". Every field is
 * non-null, so each key is always present.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json

data class CustomerTrackingStatsTransactionCreateRequestDto(
        @Json(name = "Id")
        val uuid: String,
        @Json(name = "VerticalFeet")
        val verticalFeet: Double,
        @Json(name = "BowlLaps")
        val bowlLaps: Int,
        @Json(name = "Mountain")
        val mountain: Int,
        @Json(name = "LastUpdated")
        val updatedAt: String
)
