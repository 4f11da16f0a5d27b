package com.lorsalix.app.i12

import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 12: the QR codes hub and its pages, child check-in (waiver, registration), rentals. */
class QrCodesJobsTest : StartRun() {

    private fun openQrCodes() {
        launch()
        listOf("Next", "Next", "Get started", "Log in").forEach { tap(it) }
        signIn("anna")
        tap("Account")
        tap("QR codes")
    }

    private fun shows(vararg texts: String) = screenTexts().let { shown ->
        texts.forEach { text -> assertTrue("'$text' in $shown", shown.any { it.contains(text) }) }
    }

    private fun toWaiver() {
        openQrCodes()
        tap("Child Lessons")
        show("child lessons")
        tap("Complete registration")
        show("waiver")
    }

    @Test
    fun hubOffersGroupsAndAspenCardsPrintQrCodes() {
        openQrCodes()
        show("hub")
        shows("Child Lessons", "Aspen Cards", "Rentals")
        tap("Aspen Cards")
        show("aspen cards")
        shows("D-88001")
    }

    @Test
    fun childLessonOpensTheWaiverFromTheServer() {
        toWaiver()
        shows("Child Ski School Waiver", "on behalf of Ben Keller", "Type your full name: Anna Keller")
    }
}
