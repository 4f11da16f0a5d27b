/*
 * Use case that loads the welcome flow through the repository without needing authentication, and
 * offers itself for prefetching.
 */
package com.lorsalix.app.domain.welcomeFlow

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class WelcomeFlowReadUseCase(
        private val welcomeFlowRepository: WelcomeFlowRepository
) : PrefetchableUseCase<WelcomeFlowReadResponseModel> {

    override val requiresAuthentication = false

    /**
     * The caller's cache policy is passed through expireAfter with one week in seconds before the
     * repository is called.
     */
    override suspend fun execute(cachePolicy: CachePolicy) =
            welcomeFlowRepository.readWelcomeFlow(cachePolicy.expireAfter(TimePeriod.OneWeek.inSeconds))
}
