/*
 * Wraps the list of per-landmark geofence statuses that a read returns.
 */
package com.lorsalix.app.domain.geofence

data class GeofenceStatusReadResponseModel(
    val geofenceLandmarkStatuses: List<GeofenceLandmarkStatusReadResponseModel>
)
