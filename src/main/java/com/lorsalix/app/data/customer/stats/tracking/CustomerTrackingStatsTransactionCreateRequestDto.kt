package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json

/**
 * Moshi writes these under the capitalized keys, so uuid goes out as "Id".
 */
data class CustomerTrackingStatsTransactionCreateRequestDto(
        @field:Json(name = "Id")
        val uuid: String,
        @field:Json(name = "VerticalFeet")
        val verticalFeet: Double,
        @field:Json(name = "BowlLaps")
        val bowlLaps: Int,
        @field:Json(name = "Mountain")
        val mountain: Int,
        @field:Json(name = "LastUpdated")
        val updatedAt: String
)
