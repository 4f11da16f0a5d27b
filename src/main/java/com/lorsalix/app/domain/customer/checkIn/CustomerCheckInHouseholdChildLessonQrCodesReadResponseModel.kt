/*
 * Carries one child-lesson QR code result; every field is nullable, so readers must null-check
 * each.
 */
package com.lorsalix.app.domain.customer.checkIn

import java.time.LocalDateTime

data class CustomerCheckInHouseholdChildLessonQrCodesReadResponseModel(
    val missingWaivers: List<Int>?,
    val value: String?,
    val nextArrivalAt: LocalDateTime?,
)
