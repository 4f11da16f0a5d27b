/*
 * Immutable value for one geofence: an id, its Mountain, a LatLng centre and a Float radius,
 * compared by all four.
 */
package com.lorsalix.app.presentation.geofence

import com.lorsalix.app.domain.common.enums.Mountain
import com.google.android.gms.maps.model.LatLng

data class GeofenceLandmarkModel(
    val id: String,
    val mountain: Mountain,
    val latLong: LatLng,
    val radius: Float,
)
