package com.lorsalix.app.i10

import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 10: stats and live tracking, each from the start. */
class TrackingJobsTest : StartRun() {

    private fun signedIn() {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn("anna")
    }

    private fun assertShows(vararg texts: String) = screenTexts(everyWindow = true).let { shown ->
        texts.forEach { text -> assertTrue("'$text' in $shown", shown.any { it.contains(text) }) }
    }

    @Test
    fun statsShowTheSeasonFromTheServer() {
        signedIn()
        tap("Account")
        tap("My stats")
        assertShows("Current season", "12", "84,200", "18,400")
    }

    @Test
    fun trackingSheetStartsOnSnowmassAndStops() {
        signedIn()
        tap("Start tracking")
        assertShows("Select a mountain to start tracking", "Snowmass")
        tap("Snowmass")
        location(39.170738, -106.925515, 2133.0)
        assertShows("Tracking 7:59", "Vertical feet")
        tap("#image_tracking_button")
        assertShows("Start tracking", "View stats")
    }
}
