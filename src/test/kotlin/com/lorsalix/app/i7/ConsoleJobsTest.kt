package com.lorsalix.app.i7

import android.content.Intent
import android.view.KeyEvent
import com.jraska.console.Console
import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J29, in a debug build only (mvn -B -Pdebug test): the volume-up key opens the console; filter, share, clear. */
class ConsoleJobsTest : StartRun() {

    private fun consoleLines() = (activity.findViewById<Console>(com.lorsalix.app.presentation.R.id.dev_console)).text.lines().filter { it.isNotEmpty() }

    @Test
    fun filterShareAndClearTheConsole() {
        launch()
        listOf("Next", "Next", "Get started", "Continue as guest").forEach { tap(it) }
        Console.writeLine("I/261217093000/#log: Application created")
        Console.writeLine("D/261217093005/#net: GET v3/welcomeFlow")
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        settle()
        assertEquals(2, consoleLines().size)

        tap("Filter")
        type("#search_src_text", "welcome")
        assertEquals(listOf("D/261217093005/#net: GET v3/welcomeFlow"), consoleLines())

        tap("Share")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Android-Console-Log") && text.contains("2026-12-17 09:30:05 D/#net: GET v3/welcomeFlow"))

        tap("Clear")
        assertEquals(emptyList<String>(), consoleLines())
    }
}
