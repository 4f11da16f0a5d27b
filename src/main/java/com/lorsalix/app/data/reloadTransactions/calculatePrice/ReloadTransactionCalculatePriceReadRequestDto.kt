package com.lorsalix.app.data.reloadTransactions.calculatePrice

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * The Json annotations set the JSON keys, so startAt is sent as "startDate".
 */
data class ReloadTransactionCalculatePriceReadRequestDto(
    @field:Json(name = "startDate")
    val startAt: ZonedDateTime,
    @field:Json(name = "days")
    val days: Int,
    @field:Json(name = "users")
    val users: List<Int>,
    @field:Json(name = "mediaUsers")
    val mediaUsers: List<Int>
)
