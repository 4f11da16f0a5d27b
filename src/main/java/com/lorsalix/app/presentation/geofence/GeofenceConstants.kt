package com.lorsalix.app.presentation.geofence

import com.lorsalix.app.core.extension.isDevDebug

object GeofenceConstants {
    // Debug landmarks are only added in dev debug builds with a configured debug location
    val LANDMARKS: Array<GeofenceLandmarkModel>
        get() = geofenceLandmarks + if (isDevDebug() && "".isNotBlank() && "".isNotBlank()) devGeofenceLandmarks else emptyArray()
}
