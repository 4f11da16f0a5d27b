/*
 * Carries one landmark's transition, identified by id and mountain, to be recorded through the
 * repository.
 */
package com.lorsalix.app.domain.geofence

import com.lorsalix.app.domain.common.enums.Mountain

data class GeofenceLandmarkStatusUpdateRequestModel(
    val id: String,
    val mountain: Mountain,
    val geofenceEvent: GeofenceEvent
)
