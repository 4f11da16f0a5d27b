/*
 * Groups a household's QR codes, with exactly one child-lesson entry and a possibly empty list of
 * rental entries.
 */
package com.lorsalix.app.domain.customer.checkIn

data class CustomerCheckInHouseholdQrCodesTypeReadResponseModel(
    val childLesson: CustomerCheckInHouseholdChildLessonQrCodesReadResponseModel,
    val rentals: List<CustomerCheckInHouseholdRentalQrCodesReadResponseModel>,
)
