/*
 * Holds snowfall totals over four time windows, plus base, lifts open and trails open, all as
 * whole numbers.
 */
package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

/**
 * TrailsOpen here is read from the nested snow report object, separate from the parent's own
 * TrailsOpen key.
 */
data class MountainConditionSnowfallReadResponseDto(
    @Json(name = "Snow24Hours") val hours24: Int,
    @Json(name = "Snow48Hours") val hours48: Int,
    @Json(name = "Snow72Hours") val hours72: Int,
    @Json(name = "Snow7Days") val days7: Int,
    @Json(name = "Base") val base: Int,
    @Json(name = "LiftsOpen") val openLifts: Int,
    @Json(name = "TrailsOpen") val openTrails: Int
)
