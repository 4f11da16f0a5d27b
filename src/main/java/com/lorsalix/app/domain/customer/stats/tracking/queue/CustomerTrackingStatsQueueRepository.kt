/*
 * Declares queue storage for tracking stats: clear it, or update it from one tracking model.
 */
package com.lorsalix.app.domain.customer.stats.tracking.queue

import com.lorsalix.app.domain.common.Resource

interface CustomerTrackingStatsQueueRepository {
    suspend fun clearTrackingStatsQueue()
    suspend fun updateTrackingStatsQueue(trackingModel: TrackingModel): Resource<Unit>
}
