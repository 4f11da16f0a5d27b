/*
 * Moshi mapping for one rental QR code entry in a household's check-in data.
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json
import java.time.LocalDateTime

data class CustomerCheckInHouseholdRentalQrCodesReadResponseDto(
    @Json(name = "VoucherId")
    val voucherId: Long,
    @Json(name = "PromptsResponseState")
    val promptsResponseState: String,
    @Json(name = "Value")
    val value: String?,
    @Json(name = "ArrivalDate")
    val arrivalDate: LocalDateTime
)
