/*
 * Declares the Room database with two tables, one queue for tracking stats and one for tracking
 * sessions, and exposes one DAO per table; Room generates the implementation behind these abstract
 * members.
 */
package com.lorsalix.app.data.common.dataStore

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueDao
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueEntity
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueDao
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueEntity

/**
 * The version must rise whenever either entity's schema changes, or Room refuses the stored
 * database when it is opened.
 */
@Database(
    entities = [CustomerTrackingStatsQueueEntity::class, CustomerTrackingSessionsQueueEntity::class],
    version = 2
)
abstract class AppDatabase : RoomDatabase() {
    abstract val customerTrackingStatsQueueDao: CustomerTrackingStatsQueueDao
    abstract val customerTrackingSessionsQueueDao: CustomerTrackingSessionsQueueDao
}
