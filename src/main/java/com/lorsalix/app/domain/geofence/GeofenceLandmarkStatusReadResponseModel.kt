/*
 * Holds one landmark's geofence state for a mountain, with nullable timestamps for its last entry
 * and last exit.
 */
package com.lorsalix.app.domain.geofence

import com.lorsalix.app.domain.common.enums.Mountain
import java.time.ZonedDateTime

data class GeofenceLandmarkStatusReadResponseModel(
    val id: String,
    val mountain: Mountain,
    val lastEnteredAt: ZonedDateTime?,
    val lastExitedAt: ZonedDateTime?
)
