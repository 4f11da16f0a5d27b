/*
 * Reads the dashboard through the repository, first applying a fifteen-minute expiry to whatever
 * cache policy the caller supplies.
 */
package com.lorsalix.app.domain.dashboard

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class DashboardReadUseCase(
    private val dashboardRepository: DashboardRepository
) :
    PrefetchableUseCase<DashboardReadResponseModel> {
    /**
     * False, so callers that check this flag can run the read without a signed-in user.
     */
    override val requiresAuthentication: Boolean = false

    /**
     * The caller's policy is passed on only after expireAfter has been applied.
     */
    override suspend fun execute(cachePolicy: CachePolicy) = dashboardRepository.readDashboard(
        cachePolicy = cachePolicy.expireAfter(
            seconds = TimePeriod.FifteenMinutes.inSeconds
        )
    )
}
