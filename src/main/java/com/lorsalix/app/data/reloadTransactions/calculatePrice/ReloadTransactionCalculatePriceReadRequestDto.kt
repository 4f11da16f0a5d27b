/*
 * Request body for the price calculation call, serialized by Moshi, where startAt is sent under
 * the JSON key startDate.
 */
package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.squareup.moshi.Json
import java.time.ZonedDateTime

data class ReloadTransactionCalculatePriceReadRequestDto(
    @Json(name = "startDate")
    val startAt: ZonedDateTime,
    @Json(name = "days")
    val days: Int,
    @Json(name = "users")
    val users: List<Int>,
    @Json(name = "mediaUsers")
    val mediaUsers: List<Int>
)
