/*
 * Declares suspending read, update and delete operations on geofence state, each returning its
 * outcome wrapped in a Resource.
 */
package com.lorsalix.app.domain.geofence

import com.lorsalix.app.domain.common.Resource

interface GeofenceRepository {
    suspend fun readGeofences(): Resource<GeofenceStatusReadResponseModel>
    suspend fun updateGeofence(model: GeofenceLandmarkStatusUpdateRequestModel): Resource<Unit>
    suspend fun deleteGeofences(): Resource<Unit>
}
