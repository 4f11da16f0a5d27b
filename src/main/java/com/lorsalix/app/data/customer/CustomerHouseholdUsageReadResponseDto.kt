/*
 * Moshi maps season-level usage, which holds the days remaining and days used this season as Ints,
 * with start and expiration dates left as raw strings.
 */
package com.lorsalix.app.data.customer

import com.squareup.moshi.Json

data class CustomerHouseholdUsageReadResponseDto(
    @Json(name = "DaysRemainingThisSeason")
    val daysRemainingThisSeason: Int,
    @Json(name = "DaysUsedThisSeason")
    val daysUsedThisSeason: Int,
    @Json(name = "StartDate")
    val startDate: String,
    @Json(name = "ExpirationDate")
    val expirationDate: String,
)
