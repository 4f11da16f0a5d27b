/*
 * Keeps the whole set of geofence landmark statuses as one record under a single cache key, using
 * only the local store through CachePolicyHelper with CachePolicy.Only. Reads turn the stored DTO
 * into a Resource of the domain model. An update reads the current record, merges one landmark
 * into it by id, and writes the full record back. A delete removes the key.
 */
package com.lorsalix.app.data.geofence

import com.lorsalix.app.common.extensions.replace
import com.lorsalix.app.core.extension.timberD
import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.geofence.GeofenceLandmarkStatusUpdateRequestModel
import com.lorsalix.app.domain.geofence.GeofenceRepository
import com.lorsalix.app.domain.geofence.GeofenceStatusReadResponseModel
import kotlin.coroutines.cancellation.CancellationException

internal class GeofenceRepositoryImpl(localDataSource: GeofenceLocalDataSource) :
    GeofenceRepository {

    /**
     * Built lazily on first use; all three operations share it and pass the same key and policy.
     */
    private val cachePolicyHelper by lazy { CachePolicyHelper<GeofenceLocalDataSource, RemoteDataSourceNew>(localDataSource) }

    override suspend fun readGeofences(): Resource<GeofenceStatusReadResponseModel> {
        try {
            val data = readGeofenceData()
            // A Data error takes precedence over any value, and a missing value gives
            // SuccessNoContent instead of an error.
            return if (data.error != null) {
                Resource.error(data.error!!)
            }else {
                val dto = data.value
                if (dto == null) {
                    return Resource.SuccessNoContent
                } else try {
                    // Mapping failures are caught here, so a bad DTO becomes an error Resource.
                    Resource.success(dto.toModel())
                } catch (e: Throwable) {
                    Resource.error(e)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Resource.error(e)
        }
    }

    internal suspend fun readGeofenceData(): Data<GeofenceStatusReadResponseDto> =
        cachePolicyHelper.read<Unit, GeofenceStatusReadResponseDto>(CACHE_KEY_GEOFENCE, CachePolicy.Only)

    override suspend fun updateGeofence(model: GeofenceLandmarkStatusUpdateRequestModel): Resource<Unit> {
        try {
            // This is a read-modify-write of the whole record; the debug log shows the merged
            // record before it is stored.
            replaceIntoGeofenceData(model.toDto()).apply { timberD("ggo", toString()) }.let {
                cachePolicyHelper.create<GeofenceStatusReadResponseDto, GeofenceStatusReadResponseDto>(CACHE_KEY_GEOFENCE, CachePolicy.Only, it)
            }
            return Resource.SuccessNoContent
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Resource.error(e)
        }
    }

    override suspend fun deleteGeofences(): Resource<Unit> {
        return cachePolicyHelper.delete<Unit, Unit>(CACHE_KEY_GEOFENCE, CachePolicy.Only).toResource()
    }

    internal suspend fun replaceIntoGeofenceData(landmark: GeofenceLandmarkStatusReadResponseDto): GeofenceStatusReadResponseDto {
        // With no stored record the merge starts from an empty list, so the first update stores a
        // one-element list.
        return (readGeofenceData().value ?: GeofenceStatusReadResponseDto(emptyList())).let { data ->
            val oldLandmarkStatus = data.geofenceLandmarkStatuses.find { it.id == landmark.id }
            val newLandmarks =
                if (oldLandmarkStatus == null) {
                    data.geofenceLandmarkStatuses.toMutableList()
                        .also { it.add(landmark) }.toList()
                } else {
                    landmark
                        // Any exiting event must preserve lastEnteredAt value
                        .let {
                            // For example, if the stored lastEnteredAt is set and the incoming
                            // lastExitedAt is non-blank, the old lastEnteredAt is kept; if
                            // lastExitedAt is null or blank, the incoming landmark is used
                            // unchanged.
                            if (it.lastExitedAt?.isNotBlank() == true) {
                                it.copy(lastEnteredAt = oldLandmarkStatus.lastEnteredAt)
                            } else
                                it
                        }.let { lands ->
                            data.geofenceLandmarkStatuses.replace(lands) { it.id == landmark.id }
                        }
                }
            data.copy(geofenceLandmarkStatuses = newLandmarks)
        }

    }

    companion object {
        const val CACHE_KEY_GEOFENCE = "Geofence"
    }
}
