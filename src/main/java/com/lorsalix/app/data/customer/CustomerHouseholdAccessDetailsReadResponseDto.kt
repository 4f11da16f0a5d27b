/*
 * Moshi maps one AccessDetails entry of a household record, pairing a description and season usage
 * with optional flex-week usage.
 */
package com.lorsalix.app.data.customer

import com.squareup.moshi.Json

data class CustomerHouseholdAccessDetailsReadResponseDto(
    @Json(name = "Description")
    val description: String,
    @Json(name = "Usage")
    val usage: CustomerHouseholdUsageReadResponseDto,
    @Json(name = "FlexWeekUsage")
    val flexWeekUsage: CustomerHouseholdFlexWeekUsageReadResponseDto?,
)
