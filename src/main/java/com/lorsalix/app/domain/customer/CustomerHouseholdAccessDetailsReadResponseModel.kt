/*
 * Groups one access entry's description with its season usage and optional flex-week usage.
 */
package com.lorsalix.app.domain.customer

data class CustomerHouseholdAccessDetailsReadResponseModel(
    val description: String,
    val usage: CustomerHouseholdUsageReadResponseModel,
    val flexWeekUsage: CustomerHouseholdFlexWeekUsageReadResponseModel?
)
