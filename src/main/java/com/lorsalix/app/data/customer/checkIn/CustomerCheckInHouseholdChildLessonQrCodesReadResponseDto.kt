/*
 * Moshi mapping for a household's child-lesson QR code entry, keyed by the server's capitalized
 * JSON names.
 */
package com.lorsalix.app.data.customer.checkIn

import com.squareup.moshi.Json
import java.time.LocalDateTime

data class CustomerCheckInHouseholdChildLessonQrCodesReadResponseDto(
    @Json(name = "MissingWaivers")
    val missingWaivers: List<Int>?,
    @Json(name = "Value")
    val value: String?,
    @Json(name = "NextArrivalDate")
    val nextArrivalAt: LocalDateTime?
)
