/*
 * Sealed set of geofence outcomes: None carries nothing, while Enter, EnterWhileTracking and Exit
 * each carry their landmark, so `when` checks over them can be exhaustive.
 */
package com.lorsalix.app.presentation.geofence

sealed class GeofenceLandmarkEvent {
    object None : GeofenceLandmarkEvent()
    data class Enter(val landmark: GeofenceLandmarkModel) : GeofenceLandmarkEvent()
    data class EnterWhileTracking(val landmark: GeofenceLandmarkModel) : GeofenceLandmarkEvent()
    data class Exit(val landmark: GeofenceLandmarkModel) : GeofenceLandmarkEvent()
}
