/*
 * Moshi-mapped payload of a conditions read: the list of conditions plus a last-updated string.
 */
package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

data class MountainConditionsReadResponseDto(
    @Json(name = "Conditions")
    val conditions: List<MountainConditionReadResponseDto>,
    @Json(name = "LastUpdated")
    val lastUpdated: String
)
