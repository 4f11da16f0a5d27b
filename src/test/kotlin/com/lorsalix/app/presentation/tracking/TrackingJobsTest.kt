/*
 * Exercises stats, live tracking, trail maps and geofence reminders, with Play services'
 * geofencing and location-settings clients replaced by the shadows named in @Config.
 * PlayGeofencing keeps the last request and PendingIntent it received in a static field. @Before
 * clears it, the app's registration fills it, and transition() replays a geofence event through
 * that PendingIntent. noonInAspen fixes America/Denver's rules once for the class. The tracking
 * tests feed location fixes and read the vertical back off the screen before checking what reached
 * the server.
 */
package com.lorsalix.app.presentation.tracking

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLLocationMgr
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lorsalix.app.presentation.common.views.MapOverlayView
import com.ortiz.touchview.TouchImageView
import com.lorsalix.app.start.StartRun
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.zone.ZoneRules
import java.time.zone.ZoneRulesProvider
import java.util.TreeMap
import java.util.concurrent.ConcurrentMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** Stats, live tracking, trail maps and geofence reminders, each from the start. */
@Config(shadows = [TrackingJobsTest.PlayGeofencing::class, TrackingJobsTest.PlaySettings::class])
class TrackingJobsTest : StartRun() {

    /** The device's Google Play services: they take the geofences the app adds and say location is on. */
    @Implements(GeofencingClient::class)
    class PlayGeofencing {
        /**
         * Completes at once and records the request with the PendingIntent, so transition() can
         * later fire a geofence through the app's own intent.
         */
        @Implementation
        fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> =
            Tasks.forResult<Void>(null).also { added = request to intent }

        @Implementation
        fun removeGeofences(intent: PendingIntent): Task<Void> = Tasks.forResult<Void>(null).also { added = null }

        /**
         * Static because Robolectric makes a shadow per client, while tests read the state from
         * the class. One registration is kept at a time, and a removal clears it.
         */
        companion object { var added: Pair<GeofencingRequest, PendingIntent>? = null }
    }

    @Implements(SettingsClient::class)
    class PlaySettings {
        /**
         * Reports a successful location-settings check with no state details, so the app goes on
         * as if location is on.
         */
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
    }

    companion object {
        /** The device's clock reads about noon in Aspen (America/Denver) while this class runs. */
        @JvmStatic
        @BeforeClass
        fun noonInAspen() {
            val now = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60
            // now is minutes past UTC midnight, and the offset is 720 − now folded into −720..719
            // minutes, so UTC plus the offset reads about noon. At 18:00 UTC, now is 1080:
            // floorMod(360, 1440) − 720 = −360, an offset of −6:00. At 03:00 UTC, now is 180:
            // floorMod(1260, 1440) − 720 = 540, or +9:00. Seconds are dropped, so the time lands
            // within a minute of noon.
            val offset = ZoneOffset.ofTotalSeconds(Math.floorMod(12 * 60 - now + 720, 1440).minus(720) * 60)
            // Gets Unsafe from its private static field. It then reads ZoneRulesProvider's static
            // ZONES map, from zone id to provider, through the field's static base and offset.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val field = ZoneRulesProvider::class.java.getDeclaredField("ZONES")
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val zones = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as ConcurrentMap<String, ZoneRulesProvider>
            // Lookups of America/Denver through this map now get fixed-offset rules with no
            // transitions. The provider names only that zone and offers no versions.
            zones["America/Denver"] = object : ZoneRulesProvider() {
                override fun provideZoneIds() = setOf("America/Denver")
                override fun provideRules(zoneId: String, forCaching: Boolean): ZoneRules = ZoneRules.of(offset)
                override fun provideVersions(zoneId: String) = TreeMap<String, ZoneRules>()
            }
        }
    }

    /**
     * added is static, so each test begins with no registration. bootRegistersTheGeofencesAgain
     * relies on this to see that launch alone registers none.
     */
    @Before
    fun noGeofences() { PlayGeofencing.added = null }

    /** The tracking library's singletons live once per process, as the App that starts them does. */
    @After
    fun freshTrackingLibrary() = listOf(SLLocationMgr::class.java, SLDataMgr::class.java)
        .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }

    private fun signedIn() {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn("anna")
    }

    /**
     * Reads every window, not only the top one, so texts in dialogs and sheets above the activity
     * count.
     */
    private fun assertShows(vararg texts: String) = screenTexts(everyWindow = true).let { shown ->
        texts.forEach { text -> assertTrue("'$text' in $shown", shown.any { it.contains(text) }) }
    }

    /**
     * The view, then all its descendants depth-first, parents before children.
     */
    private fun all(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Google Play services report a geofence transition of [landmark] through the app's PendingIntent. */
    private fun transition(landmark: String, transition: Int) {
        val (request, intent) = PlayGeofencing.added ?: error("no geofences registered")
        val geofence = request.geofences.first { it.requestId == landmark } as SafeParcelable
        // Sends the extras a GeofencingEvent is parsed from: the transition type and the
        // serialized geofence that fired. transition() throws if the app registered nothing or no
        // geofence has that id.
        intent.send(app, 0, Intent()
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(SafeParcelableSerializer.serializeToBytes(geofence))))
        settle()
        // Moves the main looper's clock 21 seconds on, so delayed work posted after the event
        // runs. A second settle then lets what it started finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        settle()
    }

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun statsShowTheSeasonFromTheServerAndAPastSeason() {
        signedIn()
        tap("Account")
        tap("My stats")
        assertEquals("My stats", title())
        assertShows("Current season", "12", "84,200", "18,400")
        scroll()
        // After scrolling, opens the first text that starts with a digit and ends in " season".
        // With none, the error lists the screen.
        tap(screenTexts().let { t -> t.firstOrNull { it.matches(Regex("\\d.* season")) } ?: error("$t") })
        assertShows("31", "210,500", "24,100")
    }

    /** Skiing down Snowmass's first run: three fixes, each lower than the last. */
    private fun skiDown() = listOf(Triple(39.16985, -106.925879, 2200.0), Triple(39.170738, -106.925515, 2133.0),
        Triple(39.174001, -106.926781, 2000.0)).forEach { (lat, lon, alt) -> location(lat, lon, alt) }

    /** The vertical feet the tracking sheet shows, read once the last fix has reached it (two reads a second apart agree). */
    private fun shownVertical() = generateSequence { settle(1000); screenTexts().let { it[it.indexOf("Vertical feet") + 1] }.replace(",", "").toInt() }
        .zipWithNext().first { (before, now) -> before == now }.second

    @Test
    fun trackingOnSnowmassCountsVerticalThroughTheLibraryAndStopUploadsIt() {
        signedIn()
        tap("Start tracking")
        assertShows("Select a mountain to start tracking", "Snowmass")
        tap("Snowmass")
        assertEquals("com.dranoren.slandroidplatform.datamgr.SLLocationMgr\$SLLocationService",
            shadowOf(app).peekNextStartedService()?.component?.className)
        skiDown()
        // Waits until two reads a second apart agree, so the vertical reflects all three fixes.
        val vertical = shownVertical()
        assertTrue("vertical $vertical", vertical > 0)
        assertShows("Tracking 7:59")
        tap("#image_tracking_button")
        assertShows("Start tracking", "View stats")
        // stop uploads the session's queue: the server's season total grows by it
        tap("View stats")
        // The expected total is the server's 84,200 plus the shown vertical, grouped with commas.
        // For example, a vertical of 656 gives "84,856".
        assertShows("${"%,d".format(84200 + vertical)}")
    }

    /** Leaving the app pauses the session and uploads what it tracked; the next start shows it. */
    @Test
    fun leavingTheAppUploadsTheTrackedSession() {
        signedIn()
        tap("Start tracking")
        tap("Snowmass")
        skiDown()
        val vertical = shownVertical()
        close()
        // The upload must already be on the server before any relaunch: anna's account holds
        // exactly one Tracked entry. A missing array gives null and fails.
        assertEquals(1, server.accounts.first { it.getString("Username") == "anna" }.optJSONArray("Tracked")?.length())
        launch()
        tap("Account")
        tap("My stats")
        assertShows("${"%,d".format(84200 + vertical)}")
    }

    @Test
    fun trailMapsShowAPagePerMountainAndPlaceTheTrackedSkier() {
        signedIn()
        tap("Start tracking")
        tap("Snowmass")
        back()
        tap("Mountains")
        tap("Trail maps")
        assertEquals("Trail maps", title())
        assertShows("Aspen Mountain", "Aspen Highlands", "Snowmass", "Buttermilk")
        tap("Snowmass")
        // the page keeps its mountain when the system re-creates the screen
        recreate()
        // A lazy sequence of the views actually on screen. The visible-rect test leaves out pager
        // pages kept off screen, and each terminal call below walks the tree again.
        val views = all(activity.window.decorView).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
        val map = views.filterIsInstance<TouchImageView>().first()
        assertEquals(4100 to 1600, map.drawable.intrinsicWidth to map.drawable.intrinsicHeight)
        skiDown()
        // Looked up only after skiDown, since the sequence re-walks the tree at this call.
        val overlay = views.filterIsInstance<MapOverlayView>().first()
        val field = { name: String -> MapOverlayView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(overlay) }
        assertEquals(true, field("canDrawIcon"))
        // Maps the point (0, 0) through the overlay's private draw matrix. The resulting point
        // must fall inside the overlay's bounds.
        val dot = floatArrayOf(0f, 0f).also { (field("matrixDraw") as Matrix).mapPoints(it) }
        assertTrue("dot at ${dot.toList()} on ${overlay.width}x${overlay.height}", dot[0] in 0f..overlay.width.toFloat() && dot[1] in 0f..overlay.height.toFloat())
    }

    @Test
    fun enteringSnowmassRemindsToTrackAndTheReminderOpensMyStats() {
        signedIn()
        // Sign-in alone must register all the geofences, expected to be eleven.
        assertEquals(11, PlayGeofencing.added?.first?.geofences?.size)
        transition("Snowmass_Two_Creeks", Geofence.GEOFENCE_TRANSITION_ENTER)
        val reminder = notifications.single()
        assertEquals("Welcome to Snowmass", reminder.extras.getString("android.title"))
        // launch() points the notification's saved intent at the launcher activity, the way
        // tapping it reopens the app.
        launch(shadowOf(reminder.contentIntent).savedIntent)
        assertShows("Current season", "84,200")
    }

    @Test
    fun leavingCancelsTheReminderAndASecondEntryTheSameDayPostsNone() {
        signedIn()
        transition("Snowmass_Two_Creeks", Geofence.GEOFENCE_TRANSITION_ENTER)
        transition("Snowmass_Two_Creeks", Geofence.GEOFENCE_TRANSITION_EXIT)
        assertTrue(notifications.isEmpty())
        // A different Snowmass geofence, entered the same day after leaving, must post nothing.
        transition("Snowmass_Campground", Geofence.GEOFENCE_TRANSITION_ENTER)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun bootRegistersTheGeofencesAgain() {
        launch()
        assertEquals(null, PlayGeofencing.added)
        // Delivered as a broadcast through sendBroadcast, as the system does after a reboot; the
        // app must register its geofences again.
        deliver(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNotNull(PlayGeofencing.added)
        assertEquals(11, PlayGeofencing.added!!.first.geofences.size)
    }
}
