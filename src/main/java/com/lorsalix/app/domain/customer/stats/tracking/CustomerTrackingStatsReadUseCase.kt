/*
 * Reads a customer's tracking stats from the repository. The caller's cache policy is turned into
 * an expiry through expireAfter, using one day's length in seconds.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter

class CustomerTrackingStatsReadUseCase(private val customerTrackingStatsRepository: CustomerTrackingStatsRepository) {
    suspend fun execute(
        cachePolicy: CachePolicy,
        requestModel: CustomerTrackingStatsReadRequestModel? = null
    ): Resource<CustomerTrackingStatsReadResponseModel> {
        // A null request model is passed on unchanged, so the repository decides what an
        // unfiltered read means.
        return customerTrackingStatsRepository.readTrackingStats(
            expiry = cachePolicy.expireAfter(TimePeriod.OneDay.inSeconds),
            requestModel = requestModel
        )
    }
}
