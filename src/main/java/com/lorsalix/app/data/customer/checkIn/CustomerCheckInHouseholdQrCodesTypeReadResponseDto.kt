/*
 * Groups a household's QR code data into one child-lesson entry and a list of rental entries.
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json

data class CustomerCheckInHouseholdQrCodesTypeReadResponseDto(
    @Json(name = "ChildLesson")
    val childLesson: CustomerCheckInHouseholdChildLessonQrCodesReadResponseDto,
    @Json(name = "Rentals")
    val rentals: List<CustomerCheckInHouseholdRentalQrCodesReadResponseDto>
)
