/*
 * Source of customer stats; implementations receive an adjusted cache policy and a possibly null
 * request model.
 */
package com.lorsalix.app.domain.customer.stats

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerStatsRepository {

    suspend fun readStats(
        cachePolicy: CachePolicy,
        model: CustomerStatsReadRequestModel?
    ): Resource<CustomerStatsReadResponseModel>

}
