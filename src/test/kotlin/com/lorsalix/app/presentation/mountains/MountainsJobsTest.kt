/*
 * Walks the app as a guest through Home and the Mountains tab using StartRun's launch, tap, back,
 * swipe and refresh, reading the top window's texts after each settle. Every test begins with
 * launch and the same four onboarding taps, and guestToMountains bundles that route for tests that
 * start on the Mountains list. The last test skips the screens and drives the review-prompt
 * counting through the Koin graph the launched App started.
 */
package com.lorsalix.app.presentation.mountains

import android.graphics.Color
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.lorsalix.app.presentation.R
import com.lorsalix.app.start.StartRun
import com.lorsalix.app.domain.common.helpers.ReviewsHelper
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStoreKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.KoinComponent

/** Home and the Mountains tab with its sub-screens, each reached from the start as a guest. */
class MountainsJobsTest : StartRun() {

    /**
     * Opens the tab by its #id, not a label, then checks the toolbar title, so a test built on
     * this route fails here if the tab did not open.
     */
    private fun guestToMountains() {
        launch()
        listOf("Next", "Next", "Get started", "Continue as guest").forEach { tap(it) }
        tap("#fragment_mountains")
        show("mountains")
        assertEquals("Mountains", title())
    }

    /**
     * Taps the first visible text that begins with prefix, for rows whose label goes on past the
     * fixed words. With no such text, first() throws NoSuchElementException rather than tap's own
     * error.
     */
    private fun tapStarting(prefix: String) = tap(screenTexts().first { it.startsWith(prefix) })

    /**
     * Each expected text only has to be a substring of some top-window text. The screen is read
     * once, and the failure message lists all of it.
     */
    private fun assertShows(vararg texts: String) {
        val screen = screenTexts()
        texts.forEach { assertTrue("'$it' not in $screen", screen.any { s -> s.contains(it) }) }
    }

    @Test
    fun homeShowsSnowWeatherSkierDaysAndFeatured() {
        launch()
        listOf("Next", "Next", "Get started", "Continue as guest").forEach { tap(it) }
        show("home")
        assertShows("Aspen Highlands", "Partly cloudy", "Log in", "Spring skiing is here")
        // the bottom navigation shows its four tabs, each titled, on a light bar
        assertEquals("Home", title())
        assertTrue(screenTexts().containsAll(listOf("Home", "Mountains", "Shop", "Account")))
        // The cast fails the test if the bar's background is not a MaterialShapeDrawable. Its fill
        // ColorStateList's default colour must then be plain white.
        val bar = activity.findViewById<View>(R.id.bottom_navigation).background as MaterialShapeDrawable
        assertEquals(Color.WHITE, bar.fillColor?.defaultColor)
        // refresh() calls the first shown, enabled SwipeRefreshLayout's listener directly, so the
        // texts checked next are read after the reload has had settle's time.
        refresh()
        show("home refreshed")
        assertShows("Snowmass", "Skier days this season", "Ski school for kids")
    }

    @Test
    fun mountainsListAndTopBar() {
        launch()
        listOf("Next", "Next", "Get started", "Continue as guest").forEach { tap(it) }
        // the weather card opens the Mountains tab
        tap("#card_weather")
        show("mountains by weather card")
        assertShows("Aspen Mountain", "Buttermilk", "Parking", "Lift lines", "Events", "Cams")
    }

    @Test
    fun mountainDetailGroomAndLifts() {
        guestToMountains()
        tap("Aspen Mountain")
        show("detail")
        assertEquals("Aspen Mountain", title())
        assertShows("Groom report", "Lift status")
        tapStarting("Groom report")
        show("groom areas")
        tap("Ajax Summit")
        show("groom trails")
        assertShows("Groomed", "Ruthie's Run")
        // Two backs climb from Ajax Summit's trails to the area list and then to the mountain's
        // detail, where Lift status is tapped next.
        back(); back()
        tapStarting("Lift status")
        show("lift status")
        assertShows("Silver Queen Gondola", "14 min")
        back(); back()
        assertEquals("Mountains", title())
    }

    @Test
    fun parkingLotsAndDetail() {
        guestToMountains()
        tap("Parking")
        show("parking")
        assertEquals("Parking", title())
        assertShows("Brush Creek", "Rio Grande")
        tap("Brush Creek")
        show("lot")
        assertShows("Free lot with bus service to Snowmass.")
    }

    @Test
    fun eventsActivitiesLiftWaitAndCams() {
        guestToMountains()
        tap("Events")
        show("events")
        assertShows("Torchlight Parade")
        assertEquals("Events", title())
        // Moves the first shown ViewPager2 one page on, from events to activities. One back then
        // leaves the pager for the Mountains list.
        swipe()
        show("activities")
        assertShows("Snowshoe Tour")
        back()
        tap("Lift lines")
        show("lift wait")
        assertShows("Village Express", "5 min")
        assertEquals("Lift lines", title())
        back()
        tap("Cams")
        show("cams")
        assertShows("Highland Bowl")
        assertEquals("Cams", title())
    }

    @Test
    fun reviewPromptOnEveryFifthLaunchOncePerVersion() {
        launch()
        // An anonymous KoinComponent reaches the global Koin context that App started in launch(),
        // so launch has to run first.
        val koin = object : KoinComponent {}.getKoin()
        val preferences = koin.get<PreferencesLocalDataStore>()
        val reviews = koin.get<ReviewsHelper>()
        val asked = runBlocking {
            // The count is overwritten after the app's own start, so each of the seven rounds of
            // trackAppLaunch followed by shouldShowReviewDialog stands for one later launch, in
            // order.
            preferences.writeInt(3, PreferencesLocalDataStoreKey.AppReviewAppLaunchCountKey)
            (1..7).map { reviews.trackAppLaunch(); reviews.shouldShowReviewDialog(app) }
        }
        // launches 4..10: only the 5th asks; the 10th is on the same version
        assertEquals(listOf(false, true, false, false, false, false, false), asked)
    }
}
