/*
 * Aggregates a household's check-in state: a pre-arrival flag, an integer ipCode, waiver details,
 * the QR codes, and three option flag pairs sharing one type for child registration, rental
 * profile and photo.
 */
package com.lorsalix.app.domain.customer.checkIn

data class CustomerCheckInHouseholdReadResponseModel(
    val isPreArrivalComplete: Boolean,
    val ipCode: Int,
    val waivers: CustomerCheckInHouseholdWaiversReadResponseModel,
    val childRegistration: CustomerCheckInHouseholdOptionsReadResponseModel,
    val rentalProfile: CustomerCheckInHouseholdOptionsReadResponseModel,
    val photo: CustomerCheckInHouseholdOptionsReadResponseModel,
    val qrCodes: CustomerCheckInHouseholdQrCodesTypeReadResponseModel,
)
