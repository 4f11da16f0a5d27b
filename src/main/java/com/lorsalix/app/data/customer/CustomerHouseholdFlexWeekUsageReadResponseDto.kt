/*
 * Moshi maps the FlexWeekUsage object, which holds the remaining and used day counts for the
 * current week plus start and expiration dates kept as unparsed strings.
 */
package com.lorsalix.app.data.customer

import com.squareup.moshi.Json

data class CustomerHouseholdFlexWeekUsageReadResponseDto(
    @Json(name = "DaysRemainingThisWeek")
    val daysRemainingThisWeek: Int,
    @Json(name = "DaysUsedThisWeek")
    val daysUsedThisWeek: Int,
    @Json(name = "StartDate")
    val startDate: String,
    @Json(name = "ExpirationDate")
    val expirationDate: String,
)
