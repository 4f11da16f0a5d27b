/*
 * Top-level household check-in record that Moshi builds from JSON, nesting waiver, option and QR
 * code objects.
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json

data class CustomerCheckInHouseholdReadResponseDto(
    @Json(name = "IsPreArrivalComplete")
    val isPreArrivalComplete: Boolean,
    @Json(name = "IpCode")
    val ipCode: Int,
    @Json(name = "Waivers")
    val waivers: CustomerCheckInHouseholdWaiversReadResponseDto,
    @Json(name = "ChildReg")
    val childRegistration: CustomerCheckInHouseholdOptionsReadResponseDto,
    @Json(name = "RentalProfile")
    val rentalProfile: CustomerCheckInHouseholdOptionsReadResponseDto,
    @Json(name = "Photo")
    val photo: CustomerCheckInHouseholdOptionsReadResponseDto,
    @Json(name = "QrCodes")
    val qrCodes: CustomerCheckInHouseholdQrCodesTypeReadResponseDto
)
