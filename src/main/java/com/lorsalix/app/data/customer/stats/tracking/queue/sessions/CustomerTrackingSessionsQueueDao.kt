/*
 * Queues tracked sessions in a Room table with one row per sessionId, where an insert replaces any
 * row with the same id. Unsynced rows are summed per user, either for today or per season, or read
 * in full to be sent. updateSyncedEntries then marks the given sessions synced and prunes synced
 * rows dated before the start of today, so today's rows stay for later use.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.sessions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalix.app.data.common.extentions.getStartOfTodayMstEpochMilli

@Dao
interface CustomerTrackingSessionsQueueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entries: List<CustomerTrackingSessionsQueueEntity>)

    @Query("SELECT * FROM CustomerTrackingSessions")
    suspend fun get(): List<CustomerTrackingSessionsQueueEntity>

    @Query("DELETE FROM CustomerTrackingSessions WHERE date < :startOfToday AND isSynced = 1")
    suspend fun deleteOldSynced(startOfToday: Long)

    @Query("SELECT * FROM CustomerTrackingSessions WHERE sessionId IN (:sessionIds)")
    suspend fun getBySessionIds(sessionIds: List<String>): List<CustomerTrackingSessionsQueueEntity>

    /**
     * Sums one user's unsynced rows from today only. Grouping by ipCode gives at most one row, and
     * null when nothing matches.
     */
    @Query("SELECT ipCode, max(seasonId) AS seasonId, sum(verticalFeet) AS verticalFeet, sum(bowlLaps) AS bowlLaps FROM CustomerTrackingSessions WHERE ipCode = :userId AND isSynced = 0 AND date >= :startOfToday GROUP BY ipCode")
    suspend fun getUnsyncedTodayAggregate(userId: Int, startOfToday: Long): CustomerTrackingSessionsAggregateEntity?

    @Query("SELECT ipCode, max(seasonId) AS seasonId, sum(verticalFeet) AS verticalFeet, sum(bowlLaps) AS bowlLaps FROM CustomerTrackingSessions WHERE ipCode = :userId AND isSynced = 0 AND seasonId <> '' GROUP BY seasonId ORDER BY seasonId DESC")
    suspend fun getUnsyncedSeasonAggregate(userId: Int): List<CustomerTrackingSessionsAggregateEntity>?

    @Query("SELECT * FROM CustomerTrackingSessions WHERE ipCode = :userId AND isSynced = 0")
    suspend fun readDataToSync(userId: Int): List<CustomerTrackingSessionsQueueEntity>

    @Query("UPDATE CustomerTrackingSessions SET isSynced = 1 WHERE sessionId IN (:sessionIds)")
    suspend fun updateToSyncedBySessionId(sessionIds: List<String>)

    /**
     * Marking comes before pruning, so sessions just synced with dates before today are deleted in
     * the same call.
     */
    suspend fun updateSyncedEntries(sessionIds: List<String>) {
        updateToSyncedBySessionId(sessionIds)
        val startOfToday = getStartOfTodayMstEpochMilli()
        deleteOldSynced(startOfToday)
    }

}
