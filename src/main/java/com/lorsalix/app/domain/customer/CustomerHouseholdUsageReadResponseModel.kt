/*
 * Holds season-wide used and remaining day counts plus zoned start and expiration times.
 */
package com.lorsalix.app.domain.customer

import java.time.ZonedDateTime

data class CustomerHouseholdUsageReadResponseModel(
    val daysRemainingThisSeason: Int,
    val daysUsedThisSeason: Int,
    val startDate: ZonedDateTime,
    val expirationDate: ZonedDateTime
)
