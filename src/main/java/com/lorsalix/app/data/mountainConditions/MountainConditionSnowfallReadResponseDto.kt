package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

/**
 * Every amount is a whole number. "TrailsOpen" is read here and separately in the parent DTO.
 */
data class MountainConditionSnowfallReadResponseDto(
    @field:Json(name = "Snow24Hours") val hours24: Int,
    @field:Json(name = "Snow48Hours") val hours48: Int,
    @field:Json(name = "Snow72Hours") val hours72: Int,
    @field:Json(name = "Snow7Days") val days7: Int,
    @field:Json(name = "Base") val base: Int,
    @field:Json(name = "LiftsOpen") val openLifts: Int,
    @field:Json(name = "TrailsOpen") val openTrails: Int
)
