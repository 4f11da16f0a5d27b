/*
 * Passes one tracking model straight to the queue repository's update and returns its Resource
 * result unchanged, with no checks of its own.
 */
package com.lorsalix.app.domain.customer.stats.tracking.queue

import com.lorsalix.app.domain.common.Resource

class CustomerTrackingStatsQueueUpdateUseCase(
    private val repository: CustomerTrackingStatsQueueRepository
) {
    suspend fun execute(
        trackingModel: TrackingModel
    ): Resource<Unit> {
        return repository.updateTrackingStatsQueue(trackingModel)
    }
}
