/*
 * Reads the stored geofence statuses by passing the call straight to the repository, adding no
 * logic of its own.
 */
package com.lorsalix.app.domain.geofence

import com.lorsalix.app.domain.common.Resource

class GeofenceReadUseCase(
    private val repository: GeofenceRepository
) {

    suspend fun execute(): Resource<GeofenceStatusReadResponseModel> {
        return repository.readGeofences()
    }
}
