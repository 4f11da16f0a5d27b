/*
 * Defines the Room row for one queued session, keyed by sessionId. isSynced defaults to false, so
 * every new row counts as pending until it is marked.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.sessions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CustomerTrackingSessionsQueueEntity.TABLE)
data class CustomerTrackingSessionsQueueEntity(
    @PrimaryKey
    val sessionId: String,
    val ipCode: Int,
    val seasonId: String,
    val mountainId: Int,
    val verticalFeet: Float = 0f,
    val bowlLaps: Int = 0,
    val isSynced: Boolean = false,
    val date: Long,
    val startedAt: Long,
) {
    companion object {
        const val TABLE = "CustomerTrackingSessions"
    }
}
