package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

/**
 * isOpen and isOpenToday are separate flags. Difficulty stays as the server's raw string.
 */
data class MountainConditionTrailReadResponseDto(
    @field:Json(name = "Name") val name: String,
    @field:Json(name = "IsOpen") val isOpen: Boolean,
    @field:Json(name = "IsOpenToday") val isOpenToday: Boolean,
    @field:Json(name = "IsGroomed") val isGroomed: Boolean,
    @field:Json(name = "Difficulty") val difficulty: String
)
