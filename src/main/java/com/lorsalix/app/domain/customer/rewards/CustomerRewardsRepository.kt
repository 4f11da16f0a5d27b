/*
 * Source of the customer's reward cards, wrapped in Resource and read under the given cache
 * policy.
 */
package com.lorsalix.app.domain.customer.rewards

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerRewardsRepository {
    suspend fun readRewards(cachePolicy: CachePolicy): Resource<List<CustomerRewardReadResponseModel>>
}
