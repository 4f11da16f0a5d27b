/*
 * Thin suspend wrapper over the DAO: create and both deletes pass straight through, while
 * readAggregates wraps the grouped per-session rows in a Data result.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.stats

import com.lorsalix.app.data.common.extentions.Data

class CustomerTrackingStatsQueueLocalDataSource(
    private val dao: CustomerTrackingStatsQueueDao
) {

    suspend fun readAggregates(): Data<List<CustomerTrackingStatsQueueEntity>> {
        return Data(
            key = "",
            value = dao.readAggregates()
        )
    }

    suspend fun create(entity: CustomerTrackingStatsQueueEntity) {
        dao.create(entity)
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }

    suspend fun deleteBySessionId(sessionIds: List<String>) {
        dao.deleteBySessionId(sessionIds)
    }
}
