package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json

/**
 * Moshi reads each field from its capitalized JSON key. Only the best-season date is nullable.
 */
data class CustomerTrackingStatsReadResponseDto (
        @field:Json(name = "IPCode")
        val ipCode: Int,
        @field:Json(name = "VerticalFeet")
        val verticalFeet: Float,
        @field:Json(name = "BowlLaps")
        val bowlLaps: Int,
        @field:Json(name = "VerticalFeetForToday")
        val verticalFeetToday: Float,
        @field:Json(name = "VerticalFeetBestForSeason")
        val verticalFeetBestSeason: Float,
        @field:Json(name = "VerticalFeetBestForSeasonDate")
        val verticalFeetBestSeasonDate: String?
)
