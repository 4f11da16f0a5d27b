/*
 * Moshi-mapped shape of one mountain area in a conditions response, with its open and gated flags,
 * an opening message, and nested trail and lift lists; the JSON keys are capitalised, so each
 * property names its key.
 */
package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

data class MountainConditionAreaReadResponseDto(
    @Json(name = "Name") val name: String,
    @Json(name = "Open") val isOpen: Boolean,
    @Json(name = "GatedTerrain") val isGatedTerrain: Boolean,
    @Json(name = "OpenMessage") val openMessage: String,
    @Json(name = "Trails") val trails: List<MountainConditionTrailReadResponseDto>,
    @Json(name = "Lifts") val lifts: List<MountainConditionLiftReadResponseDto>,
)
