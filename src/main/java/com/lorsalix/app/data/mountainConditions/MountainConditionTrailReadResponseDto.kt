/*
 * Describes one trail's name, its open and groomed flags, and its difficulty.
 */
package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

/**
 * Difficulty stays a raw String, so any value the server sends is accepted unchanged.
 */
data class MountainConditionTrailReadResponseDto(
    @Json(name = "Name") val name: String,
    @Json(name = "IsOpen") val isOpen: Boolean,
    @Json(name = "IsOpenToday") val isOpenToday: Boolean,
    @Json(name = "IsGroomed") val isGroomed: Boolean,
    @Json(name = "Difficulty") val difficulty: String
)
