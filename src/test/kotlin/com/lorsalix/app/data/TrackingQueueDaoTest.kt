/*
 * Checks the Room DAOs of the tracking queues on a real AppDatabase under Robolectric. For the
 * stats queue, rows fold into one aggregate per session and can be deleted by session. For the
 * sessions queue, unsynced rows are aggregated by day and by season, rows can be marked synced,
 * and old synced rows are pruned. Each test instance builds its own database and closes it
 * afterwards. The stat and session builders pin every field the assertions ignore to fixed values.
 */
package com.lorsalix.app.data

import android.app.Application
import org.robolectric.annotation.Config
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorsalix.app.data.common.dataStore.AppDatabase
import com.lorsalix.app.data.common.extentions.getStartOfTodayMstEpochMilli
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsAggregateEntity
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueEntity
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plain Application: these rules run without the app's start. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TrackingQueueDaoTest {

    // Built as CustomerStatsInjectionModule builds it.
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        AppDatabase::class.java,
        "AppDatabase.db"
    ).fallbackToDestructiveMigration().build()
    private val stats = db.customerTrackingStatsQueueDao
    private val sessions = db.customerTrackingSessionsQueueDao
    /**
     * Start of the current day as epoch millis, from the project's helper. Every stat row is dated
     * with it, and the sessions test derives yesterday from it.
     */
    private val today = getStartOfTodayMstEpochMilli()

    @After
    fun close() = db.close()

    /**
     * Every stat row shares ipCode 7, season 2024, mountain 1 and today's date, so only the
     * session, feet, createdAt and laps differ.
     */
    private fun stat(sessionId: String, feet: Float, createdAt: Long, laps: Int = 0) = CustomerTrackingStatsQueueEntity(
        ipCode = 7, seasonId = "2024", sessionId = sessionId, mountainId = 1,
        verticalFeet = feet, bowlLaps = laps, date = today, createdAt = createdAt
    )

    /**
     * startedAt is set equal to date. Only the id, owner, season, feet, laps and date vary between
     * calls.
     */
    private fun session(sessionId: String, ipCode: Int, seasonId: String, feet: Float, laps: Int, date: Long) =
        CustomerTrackingSessionsQueueEntity(
            sessionId = sessionId, ipCode = ipCode, seasonId = seasonId, mountainId = 1,
            verticalFeet = feet, bowlLaps = laps, date = date, startedAt = date
        )

    @Test
    fun queuedStatsFoldIntoOneRowPerSessionAndAreDeletedBySession() = runBlocking {
        // Each row carries the session's running lap count: a lap, then a run after it.
        stats.create(stat("a", 100f, 20, laps = 1))
        // Inserted after the row with createdAt 20 but stamped earlier, so the aggregate's
        // createdAt reveals whether it keeps the minimum or the insertion order.
        stats.create(stat("a", 50.5f, 10, laps = 1))
        stats.create(stat("b", 30f, 30))

        // The test does not rely on readAggregates' order. Sorting by sessionId puts session a at
        // index 0.
        val aggregates = stats.readAggregates().sortedBy { it.sessionId }
        assertEquals(listOf("a", "b"), aggregates.map { it.sessionId })
        // Feet are summed per session: 100 + 50.5 = 150.5.
        assertEquals(150.5f, aggregates[0].verticalFeet)
        // The folded row keeps the earlier createdAt, 10 rather than 20.
        assertEquals(10L, aggregates[0].createdAt)
        // Both of a's rows carry 1, yet its aggregate is 1 rather than 2, so laps are not summed.
        // Session b gives 0.
        assertEquals(listOf(1, 0), aggregates.map { it.bowlLaps })
        // The folded row's id is 0, not the id of any stored row.
        assertEquals(0, aggregates[0].id)

        stats.deleteBySessionId(listOf("a"))
        assertEquals(listOf("b"), stats.readAggregates().map { it.sessionId })
        // An empty id list deletes nothing, so b's aggregate remains.
        stats.deleteBySessionId(emptyList())
        assertEquals(1, stats.readAggregates().size)
        stats.deleteAll()
        assertEquals(emptyList<CustomerTrackingStatsQueueEntity>(), stats.readAggregates())
    }

    @Test
    fun sessionsAggregateUnsyncedRowsAndSyncingRemovesOnlyOldSyncedOnes() = runBlocking {
        // 86,400,000 ms is one day, so s3 falls on the day before.
        val yesterday = today - 86_400_000
        sessions.create(listOf(
            session("s1", 7, "2024", 100f, 2, today),
            session("s2", 7, "2024", 50f, 1, today),
            session("s3", 7, "2023", 30f, 0, yesterday),
            session("s4", 8, "2024", 999f, 9, today)
        ))

        // Today's aggregate for ipCode 7 covers only s1 and s2: 100 + 50 = 150 feet and 2 + 1 = 3
        // laps. s3 is dated yesterday and s4 belongs to ipCode 8.
        assertEquals(CustomerTrackingSessionsAggregateEntity(7, "2024", 150f, 3), sessions.getUnsyncedTodayAggregate(7, today))
        // The season aggregate spans all unsynced days for the owner. Season 2024 gives 150 feet
        // and 3 laps; season 2023 gives s3's 30 and 0. The list is compared in exactly this order.
        assertEquals(
            listOf(CustomerTrackingSessionsAggregateEntity(7, "2024", 150f, 3), CustomerTrackingSessionsAggregateEntity(7, "2023", 30f, 0)),
            sessions.getUnsyncedSeasonAggregate(7)
        )
        // Only ipCode 7's unsynced rows are queued for sync, so s4 is absent.
        assertEquals(listOf("s1", "s2", "s3"), sessions.readDataToSync(7).map { it.sessionId }.sorted())

        sessions.updateSyncedEntries(listOf("s1", "s2", "s3"))
        assertEquals(emptyList<CustomerTrackingSessionsQueueEntity>(), sessions.readDataToSync(7))
        // With nothing left unsynced for today, the today aggregate is null rather than a row of
        // zeros.
        assertNull(sessions.getUnsyncedTodayAggregate(7, today))
        assertEquals(emptyList<CustomerTrackingSessionsAggregateEntity>(), sessions.getUnsyncedSeasonAggregate(7))
        // s3 was synced and dated before today, so it is gone; today's synced rows stay.
        assertEquals(listOf("s1", "s2", "s4"), sessions.get().map { it.sessionId }.sorted())

        // Storing a session again replaces the row, which puts it back in the unsynced queue.
        sessions.create(listOf(session("s1", 7, "2024", 120f, 2, today)))
        // The stored-again s1 is unsynced once more and carries its new 120 feet; s2 stays synced.
        assertEquals(listOf(120f), sessions.readDataToSync(7).map { it.verticalFeet })
        // Ids with no row, such as zz, are ignored. Rows already marked synced are still returned.
        assertEquals(listOf("s1", "s2"), sessions.getBySessionIds(listOf("s1", "s2", "zz")).map { it.sessionId }.sorted())
    }
}
