/*
 * Wraps the session queue DAO for callers, passing reads and writes straight through and turning
 * the DAO's nullable aggregate results into non-null values.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.sessions

import com.lorsalix.app.data.common.extentions.getStartOfTodayMstEpochMilli

class CustomerTrackingSessionQueueLocalDataSource(
    private val dao: CustomerTrackingSessionsQueueDao
) {

    suspend fun get() = dao.get()

    suspend fun getBySessionIds(sessionIds: List<String>) = dao.getBySessionIds(sessionIds)

    suspend fun getUnsyncedTodayAggregate(userId: Int): CustomerTrackingSessionsAggregateEntity {
        val entity = dao.getUnsyncedTodayAggregate(
            userId,
            getStartOfTodayMstEpochMilli()
        )
        // When the user has no unsynced rows since the start of today, the query yields null, so a
        // zeroed aggregate for this user with an empty seasonId is returned instead.
        return entity ?: CustomerTrackingSessionsAggregateEntity(ipCode = userId)
    }

    suspend fun getUnsyncedSeasonAggregate(userId: Int): List<CustomerTrackingSessionsAggregateEntity> {
        return dao.getUnsyncedSeasonAggregate(userId).orEmpty()
    }

    suspend fun readDataToSync(userId: Int) = dao.readDataToSync(userId)

    suspend fun create(entries: List<CustomerTrackingSessionsQueueEntity>) {
        dao.create(entries)
    }

    suspend fun updateSyncedEntries(sessionIds: List<String>) {
        dao.updateSyncedEntries(sessionIds)
    }
}
