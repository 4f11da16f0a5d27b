/*
 * Inserts one queue row per TrackingModel and reports insert failures as a Resource error instead
 * of throwing; clearing deletes every queued row without such handling.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.stats

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.stats.tracking.queue.CustomerTrackingStatsQueueRepository
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import kotlin.coroutines.cancellation.CancellationException

class CustomerTrackingStatsQueueRepositoryImpl(
    private val localDataSource: CustomerTrackingStatsQueueLocalDataSource
) : CustomerTrackingStatsQueueRepository {

    override suspend fun updateTrackingStatsQueue(model: TrackingModel): Resource<Unit> {
        return try {
            localDataSource.create(model.toEntity())
            Resource.SuccessNoContent
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }

    override suspend fun clearTrackingStatsQueue() {
        localDataSource.deleteAll()
    }
}
