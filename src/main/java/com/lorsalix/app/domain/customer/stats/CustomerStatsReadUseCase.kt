/*
 * Reads customer stats from the repository for authenticated users; the single-argument execute
 * lets prefetching run it with no request model.
 */
package com.lorsalix.app.domain.customer.stats

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CustomerStatsReadUseCase(
    private val customerStatsRepository: CustomerStatsRepository
) : PrefetchableUseCase<CustomerStatsReadResponseModel> {

    override val requiresAuthentication = true

    override suspend fun execute(cachePolicy: CachePolicy): Resource<CustomerStatsReadResponseModel> {
        return execute(cachePolicy, null)
    }

    suspend fun execute(
        cachePolicy: CachePolicy,
        model: CustomerStatsReadRequestModel? = null
    ): Resource<CustomerStatsReadResponseModel> {
        // The caller's policy goes through expireAfter with fifteen minutes in seconds; the model
        // may be null, which the prefetch path always passes.
        return customerStatsRepository.readStats(cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds), model)
    }
}
