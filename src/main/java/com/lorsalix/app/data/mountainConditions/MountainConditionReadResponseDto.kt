package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.cams.CamReadResponseDto
import com.squareup.moshi.Json

/**
 * Keys arrive in PascalCase and are mapped on the backing field. LastUpdated stays a raw string,
 * unparsed. The "Today" key fills displayCurrentConditions, and acreage is fractional while trail
 * counts are whole.
 */
data class MountainConditionReadResponseDto(
    @field:Json(name = "Id") val id: Int,
    @field:Json(name = "Name") val name: String,
    @field:Json(name = "Image") val image: String,
    @field:Json(name = "Cams") val cams: List<CamReadResponseDto>,
    @field:Json(name = "LastUpdated") val updatedAt: String,
    @field:Json(name = "SnowReport") val snowfall: MountainConditionSnowfallReadResponseDto,
    @field:Json(name = "Weather") val weather: MountainConditionWeatherReadResponseDto,
    @field:Json(name = "Areas") val areas: List<MountainConditionAreaReadResponseDto>,
    @field:Json(name = "Today") val displayCurrentConditions: String,
    // Trails
    @field:Json(name = "TrailsOpen") val totalTrailsOpen: Int,
    @field:Json(name = "PossibleTrailsOpen") val totalPossibleTrailsOpen: Int,
    // Acreage
    @field:Json(name = "TotalAcresOpen") val totalAcresOpen: Float,
    @field:Json(name = "TotalPossibleAcresOpen") val totalPossibleAcresOpen: Float
)
