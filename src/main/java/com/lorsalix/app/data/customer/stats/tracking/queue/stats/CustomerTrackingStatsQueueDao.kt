package com.lorsalix.app.data.customer.stats.tracking.queue.stats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CustomerTrackingStatsQueueDao {

    /**
     * Returns one row per sessionId. verticalFeet is summed, bowlLaps is the highest (each row
     * carries the session's running lap count) and createdAt is the earliest row's,
     * while other bare columns such as ipCode and date come from one row in the group.
     */
    @Query("SELECT ipCode, seasonId, sessionId, mountainId, SUM(verticalFeet) as verticalFeet, MAX(bowlLaps) as bowlLaps, date, MIN(createdAt) as createdAt FROM ${CustomerTrackingStatsQueueEntity.TABLE} GROUP BY sessionId")
    suspend fun readAggregates(): List<CustomerTrackingStatsQueueEntity>

    @Insert
    suspend fun create(entry: CustomerTrackingStatsQueueEntity)

    @Query("DELETE FROM ${CustomerTrackingStatsQueueEntity.TABLE}")
    suspend fun deleteAll()

    /**
     * Room expands the list into the IN clause, and an empty list deletes nothing.
     */
    @Query("DELETE FROM ${CustomerTrackingStatsQueueEntity.TABLE} WHERE sessionId IN (:sessionIds)")
    suspend fun deleteBySessionId(sessionIds: List<String>)
}
