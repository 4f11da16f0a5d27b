package com.lorsalix.app.data.customer.stats.tracking.queue.stats

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CustomerTrackingStatsQueueEntity.TABLE)
data class CustomerTrackingStatsQueueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val ipCode: Int,
    val seasonId: String,
    val sessionId: String,
    val mountainId: Int,
    val verticalFeet: Float = 0f,
    val bowlLaps: Int = 0,
    val date: Long,
    val createdAt: Long // Epoch in MST
) {

    companion object {
        /**
         * Table name used by the entity annotation and every DAO query.
         */
        const val TABLE = "CustomerTrackingStats"
    }
}
