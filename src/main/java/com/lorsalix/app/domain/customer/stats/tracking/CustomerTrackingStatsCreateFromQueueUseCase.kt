/*
 * Delegates to the repository to create tracking stats from a queue, and returns a list of id and
 * status results wrapped in Resource.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import com.lorsalix.app.domain.common.Resource

class CustomerTrackingStatsCreateFromQueueUseCase(
    private val repository: CustomerTrackingStatsRepository
) {
    suspend fun execute(): Resource<List<CustomerTrackingStatsCreateResponseModel>> =
        repository.createTrackingStatsFromQueue()
}
