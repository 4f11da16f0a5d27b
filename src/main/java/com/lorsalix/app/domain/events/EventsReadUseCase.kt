/*
 * Prefetchable use case that loads the event list from the repository without requiring
 * authentication. It passes the caller's cache policy on with a one-day expiry applied.
 */
package com.lorsalix.app.domain.events

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class EventsReadUseCase(private val eventsRepository: EventsRepository) : PrefetchableUseCase<List<EventReadResponseModel>> {
    override val requiresAuthentication: Boolean = false

    override suspend fun execute(
        cachePolicy: CachePolicy
    ): Resource<List<EventReadResponseModel>> {
        // expireAfter receives one day expressed in seconds, and the repository gets that derived
        // policy instead of the caller's original one.
        return eventsRepository.readEvents(cachePolicy.expireAfter(TimePeriod.OneDay.inSeconds))
    }
}
