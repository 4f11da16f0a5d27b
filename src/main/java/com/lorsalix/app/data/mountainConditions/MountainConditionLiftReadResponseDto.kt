/*
 * Moshi-mapped lift entry from a mountain conditions response: hours come as a display string,
 * while elevation gain and ride time come as floats with no unit given here.
 */
package com.lorsalix.app.data.mountainConditions

import com.squareup.moshi.Json

data class MountainConditionLiftReadResponseDto(
    @Json(name = "Name") val name: String,
    @Json(name = "Type") val type: String,
    @Json(name = "Hours") val displayHours: String,
    @Json(name = "ElevationGain") val elevationGain: Float,
    @Json(name = "RideTime") val rideTime: Float,
    @Json(name = "Status") val status: String,
)
