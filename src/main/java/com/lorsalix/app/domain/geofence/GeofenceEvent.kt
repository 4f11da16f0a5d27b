/*
 * Lists the two geofence transitions an update can report: enter or exit.
 */
package com.lorsalix.app.domain.geofence

enum class GeofenceEvent {
    Enter,
    Exit
}
