/*
 * Contract for loading events under a given cache policy, with the list wrapped in a Resource.
 */
package com.lorsalix.app.domain.events

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface EventsRepository {
    suspend fun readEvents(cachePolicy: CachePolicy): Resource<List<EventReadResponseModel>>
}
