package com.lorsalix.app.data.common.dataStore

import androidx.room.RoomDatabase

import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueDao
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueDao

/**
 * Room's generated subclass supplies each abstract DAO property; callers never construct DAOs
 * themselves.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val customerTrackingStatsQueueDao: CustomerTrackingStatsQueueDao
    abstract val customerTrackingSessionsQueueDao: CustomerTrackingSessionsQueueDao
}
