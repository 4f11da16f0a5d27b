/*
 * Builds a status DTO from an update request, stamping the current time, passed through
 * toMstInstant, into the entered or exited field chosen by the event.
 */
package com.lorsalix.app.data.geofence

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.geofence.GeofenceEvent
import com.lorsalix.app.domain.geofence.GeofenceLandmarkStatusUpdateRequestModel
import java.time.ZonedDateTime

fun GeofenceLandmarkStatusUpdateRequestModel.toDto(): GeofenceLandmarkStatusReadResponseDto {
    val now = ZonedDateTime.now().toMstInstant()
    // Only one side is set; for example, an Exit yields lastEnteredAt = null, and this when must
    // cover every GeofenceEvent.
    val (lastEnteredAt, lastExitedAt) = when (geofenceEvent) {
        GeofenceEvent.Enter -> Pair(first = now.toString(), second = null)
        GeofenceEvent.Exit -> Pair(first = null, second = now.toString())
    }

    return GeofenceLandmarkStatusReadResponseDto(
        id = id,
        mountainId = mountain.id,
        lastEnteredAt = lastEnteredAt,
        lastExitedAt = lastExitedAt,
    )
}
