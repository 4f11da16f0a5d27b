/*
 * Loads the customer's reward list through CustomerRewardsRepository, and can be run directly or
 * through prefetching.
 */
package com.lorsalix.app.domain.customer.rewards

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CustomerRewardsReadUseCase(private val customerRewardsRepository: CustomerRewardsRepository) :
    PrefetchableUseCase<List<CustomerRewardReadResponseModel>> {
    /**
     * Marks this use case as needing an authenticated user.
     */
    override val requiresAuthentication: Boolean = true

    /**
     * The caller's policy goes through expireAfter with fifteen minutes counted in seconds before
     * the repository sees it.
     */
    override suspend fun execute(
        cachePolicy: CachePolicy
    ) = customerRewardsRepository.readRewards(
        cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds))
}
