/*
 * Declares data access for tracking stats: one call builds stats from queued entries and returns
 * those created, the other reads stats under a cache expiry policy.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerTrackingStatsRepository {
    // Create
    suspend fun createTrackingStatsFromQueue(): Resource<List<CustomerTrackingStatsCreateResponseModel>>

    // Read
    suspend fun readTrackingStats(
        expiry: CachePolicy,
        requestModel: CustomerTrackingStatsReadRequestModel?
    ): Resource<CustomerTrackingStatsReadResponseModel>

}
