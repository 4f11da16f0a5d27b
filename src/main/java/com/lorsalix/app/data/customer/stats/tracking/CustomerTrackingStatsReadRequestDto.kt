/*
 * Read-request DTO whose JSON names match the query parameter names used by the tracking-stats
 * GET.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.squareup.moshi.Json
import java.time.LocalDate

data class CustomerTrackingStatsReadRequestDto(
    @Json(name = "dateToCheck") val date: LocalDate?,
    @Json(name = "seasonId") val seasonId: String
)
