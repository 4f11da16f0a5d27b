/*
 * Wraps the list of per-landmark geofence statuses for one status read.
 */
package com.lorsalix.app.data.geofence

data class GeofenceStatusReadResponseDto(
    val geofenceLandmarkStatuses: List<GeofenceLandmarkStatusReadResponseDto>
)
