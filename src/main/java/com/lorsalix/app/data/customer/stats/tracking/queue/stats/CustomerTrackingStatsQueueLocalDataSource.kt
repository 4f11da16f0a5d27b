package com.lorsalix.app.data.customer.stats.tracking.queue.stats

import com.lorsalix.app.data.common.extentions.Data

class CustomerTrackingStatsQueueLocalDataSource(
    private val dao: CustomerTrackingStatsQueueDao
) {

    /**
     * The local read has no server message or paging, so those fields stay empty and null.
     */
    suspend fun readAggregates(): Data<List<CustomerTrackingStatsQueueEntity>> {
        return Data(
            message = "",
            data = dao.readAggregates(),
            pagination = null
        )
    }

    suspend fun create(entity: CustomerTrackingStatsQueueEntity) {
        dao.create(entity)
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Only rows whose sessionId is listed are removed, so other queued sessions stay.
     */
    suspend fun deleteBySessionId(sessionIds: List<String>) {
        dao.deleteBySessionId(sessionIds)
    }
}
