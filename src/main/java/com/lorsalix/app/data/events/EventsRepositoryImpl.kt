/*
 * Reads the event list through a cache-policy helper over a local and a remote source, maps the
 * result to domain models, and returns any thrown failure as an error resource.
 */
package com.lorsalix.app.data.events

import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.events.EventReadResponseModel
import com.lorsalix.app.domain.events.EventsRepository

class EventsRepositoryImpl (
    remoteDataSource: EventsRemoteDataSource,
    localDataSource: EventsLocalDataSource
) : EventsRepository {

    companion object {
        const val CACHE_KEY_READ_EVENTS = "ReadEvents"
    }

    /**
     * Built on the first readEvents call; the two sources are held only by this helper.
     */
    private val cachePolicyHelper by lazy { CachePolicyHelper(localDataSource, remoteDataSource) }

    override suspend fun readEvents(
        cachePolicy: CachePolicy
    ): Resource<List<EventReadResponseModel>> {

        val result = runCatching {

            cachePolicyHelper.read<Any?, EventsReadResponseDto>(CACHE_KEY_READ_EVENTS, cachePolicy, null, DataSourceParams())
        }

        // Because this uses mapCatching, an exception from mapping also becomes Resource.error,
        // not just one from the read.
        return result
            .mapCatching { cacheResult ->
                val map = { dto: EventsReadResponseDto? -> dto?.toModel() }

                cacheResult.toResource(map)
            }
            .getOrElse { t -> Resource.error(t) }
    }


}
