/*
 * Moshi mapping for a two-flag status that the household DTO reuses for three items.
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json

data class CustomerCheckInHouseholdOptionsReadResponseDto(
    @Json(name = "Has")
    val isAcquired: Boolean,
    @Json(name = "Required")
    val isRequired: Boolean
)
