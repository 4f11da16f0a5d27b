/*
 * Moshi decodes one mountain's conditions into this immutable class, and each @Json name gives the
 * server key, so keys and property names can differ: SnowReport fills snowfall and Today fills
 * displayCurrentConditions. Nested cams, snowfall, weather and areas decode through their own DTO
 * classes.
 */
package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.cams.CamReadResponseDto
import com.squareup.moshi.Json

/**
 * Every property is non-null, so decoding fails on a missing or null key instead of using a
 * default. LastUpdated stays an unparsed String.
 */
data class MountainConditionReadResponseDto(
    @Json(name = "Id") val id: Int,
    @Json(name = "Name") val name: String,
    @Json(name = "Image") val image: String,
    @Json(name = "Cams") val cams: List<CamReadResponseDto>,
    @Json(name = "LastUpdated") val updatedAt: String,
    @Json(name = "SnowReport") val snowfall: MountainConditionSnowfallReadResponseDto,
    @Json(name = "Weather") val weather: MountainConditionWeatherReadResponseDto,
    @Json(name = "Areas") val areas: List<MountainConditionAreaReadResponseDto>,
    @Json(name = "Today") val displayCurrentConditions: String,
    // Trails
    @Json(name = "TrailsOpen") val totalTrailsOpen: Int,
    @Json(name = "PossibleTrailsOpen") val totalPossibleTrailsOpen: Int,
    // Acreage
    @Json(name = "TotalAcresOpen") val totalAcresOpen: Float,
    @Json(name = "TotalPossibleAcresOpen") val totalPossibleAcresOpen: Float
)
