/*
 * Reads skier-day counts by delegating to the repository. Before delegating, it derives a new
 * cache policy from the caller's policy by applying a fifteen-minute expiry. The no-argument
 * override used for prefetching forwards a null request, so prefetches and explicit reads take the
 * same path.
 */
package com.lorsalix.app.domain.customer.stats.skierDays

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CustomerStatsSkierDaysReadUseCase(private val customerStatsSkierDaysRepository: CustomerStatsSkierDaysRepository) :
    PrefetchableUseCase<CustomerStatsSkierDaysReadResponseModel> {
    /**
     * Tells PrefetchableUseCase callers that this read needs an authenticated user.
     */
    override val requiresAuthentication: Boolean = true

    override suspend fun execute(cachePolicy: CachePolicy) = execute(cachePolicy, null)

    suspend fun execute(
        cachePolicy: CachePolicy,
        model: CustomerStatsSkierDaysReadRequestModel? = null
    ): Resource<CustomerStatsSkierDaysReadResponseModel> {
        // The repository receives the policy returned by expireAfter with
        // FifteenMinutes.inSeconds, along with the request, which may be null.
        return customerStatsSkierDaysRepository.readSkierDays(
            cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds),
            model
        )
    }
}
