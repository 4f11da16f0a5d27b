package com.lorsalix.app.presentation.console

import android.content.Intent
import com.jraska.console.Console
import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** In a debug build only (mvn -B -Pdebug test): the volume-up key opens the console of the app's log; filter, share, clear. */
class ConsoleJobsTest : StartRun() {

    private fun consoleLines() = (activity.findViewById<Console>(com.lorsalix.app.presentation.R.id.dev_console)).text.lines().filter { it.isNotEmpty() }

    @Test
    fun filterShareAndClearTheConsole() {
        launch()
        listOf("Next", "Next", "Get started", "Continue as guest").forEach { tap(it) }
        key("VOLUME_UP")
        assertEquals("Console", title())
        // the app's own log lines, as its console tree wrote them
        val lines = consoleLines()
        assertTrue(lines.toString(), lines.any { it.matches(Regex("I/\\d{12}/#log: MainActivity created")) })
        assertTrue(lines.toString(), lines.any { it.matches(Regex("I/\\d{12}/#network: Network connected via .+")) })

        tap("Filter")
        type("#search_src_text", "network connected")
        assertEquals(lines.filter { it.contains("network connected", true) }, consoleLines())

        tap("Share")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Android-Console-Log") && Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d I/#network: Network connected").containsMatchIn(text))

        tap("Clear")
        assertEquals(emptyList<String>(), consoleLines())
    }
}
