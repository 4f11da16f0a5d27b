/*
 * Two integer lists that Moshi fills from the JSON keys "Signed" and "Missing".
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json

data class CustomerCheckInHouseholdWaiversReadResponseDto(
    @Json(name = "Signed") val signed: List<Int>,
    @Json(name = "Missing") val missing: List<Int>
)
