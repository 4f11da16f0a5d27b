/*
 * Loads the activity list from ActivitiesRepository, adjusting the caller's cache policy with
 * expireAfter and a one-day period, and needs no signed-in user.
 */
package com.lorsalix.app.domain.activities

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class ActivitiesReadUseCase(
    private val activitiesRepository: ActivitiesRepository
): PrefetchableUseCase<List<ActivityReadResponseModel>> {
    override val requiresAuthentication = false

    /**
     * The cache policy passed in is not sent as is; it always goes through expireAfter first.
     */
    override suspend fun execute(cachePolicy: CachePolicy) =
        this.activitiesRepository.readActivities(
            cachePolicy.expireAfter(
                seconds = TimePeriod.OneDay.inSeconds
            )
        )
}
