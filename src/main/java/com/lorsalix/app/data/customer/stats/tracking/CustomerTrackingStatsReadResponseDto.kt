/*
 * Moshi decodes a tracking-stats read response into this class, mapping the server's capitalized
 * JSON keys to camel-case fields. The best-season date is the only nullable field, so a JSON null
 * for it decodes to null.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json

data class CustomerTrackingStatsReadResponseDto (
        @Json(name = "IPCode")
        val ipCode: Int,
        @Json(name = "VerticalFeet")
        val verticalFeet: Float,
        @Json(name = "BowlLaps")
        val bowlLaps: Int,
        @Json(name = "VerticalFeetForToday")
        val verticalFeetToday: Float,
        @Json(name = "VerticalFeetBestForSeason")
        val verticalFeetBestSeason: Float,
        @Json(name = "VerticalFeetBestForSeasonDate")
        val verticalFeetBestSeasonDate: String?
)
