/*
 * Holds weekly used and remaining day counts plus zoned start and expiration times.
 */
package com.lorsalix.app.domain.customer

import java.time.ZonedDateTime

data class CustomerHouseholdFlexWeekUsageReadResponseModel(
    val daysRemainingThisWeek: Int,
    val daysUsedThisWeek: Int,
    val startDate: ZonedDateTime,
    val expirationDate: ZonedDateTime
)
