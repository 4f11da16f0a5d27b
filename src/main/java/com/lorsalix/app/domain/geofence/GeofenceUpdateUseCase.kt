/*
 * Records one landmark's enter or exit event by passing the request unchanged to the repository.
 */
package com.lorsalix.app.domain.geofence

import com.lorsalix.app.domain.common.Resource

class GeofenceUpdateUseCase(
    private val repository: GeofenceRepository
) {

    suspend fun execute(model: GeofenceLandmarkStatusUpdateRequestModel): Resource<Unit> {
        return repository.updateGeofence(model)
    }
}
