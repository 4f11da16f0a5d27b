/*
 * The skier-days use case reads through this interface. Implementations get the already adjusted
 * cache policy and a request that may be null, and wrap the outcome in Resource.
 */
package com.lorsalix.app.domain.customer.stats.skierDays

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerStatsSkierDaysRepository {
    suspend fun readSkierDays(
        cachePolicy: CachePolicy,
        model: CustomerStatsSkierDaysReadRequestModel?
    ): Resource<CustomerStatsSkierDaysReadResponseModel>
}
