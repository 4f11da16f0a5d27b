/*
 * Holds one landmark's geofence status, with enter and exit times as nullable timestamp strings.
 */
package com.lorsalix.app.data.geofence

data class GeofenceLandmarkStatusReadResponseDto(
    val id: String,
    val mountainId: Int,
    val lastEnteredAt: String?,
    val lastExitedAt: String?,
)
