/*
 * Reads the current season from SeasonsRepository as a prefetchable use case. It passes the
 * caller's cache policy through expireAfter with a fifteen-minute period in seconds.
 */
package com.lorsalix.app.domain.seasons

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CurrentSeasonReadUseCase(private val seasonsRepository: SeasonsRepository) :
    PrefetchableUseCase<SeasonReadResponseModel> {
    /**
     * Declared false, so this use case does not require an authenticated session.
     */
    override val requiresAuthentication: Boolean = false

    override suspend fun execute(
        cachePolicy: CachePolicy
    ): Resource<SeasonReadResponseModel> {
        return seasonsRepository.readCurrentSeason(
            cachePolicy.expireAfter(
                TimePeriod.FifteenMinutes.inSeconds
            )
        )
    }
}
