package com.lorsalix.app.presentation.account

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.branch.BranchLinkHandler
import com.lorsalix.app.start.StartRun
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.shadows.ShadowDialog

/**
 * Onboarding, welcome and sign-in, the account area and Branch links, from the program's own start.
 * The signed-in test runs first: the app's network clients are top-level values, which outlive one
 * test's Koin in this JVM (on a device a process has one), so they read the token store of the first test.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountJobsTest : StartRun() {

    private fun has(vararg texts: String) = screenTexts().let { shown ->
        texts.forEach { text -> assertTrue("'$text' not in $shown", shown.any { it.contains(text) }) }
    }

    private fun hasNot(text: String) = screenTexts().let { shown -> assertFalse("'$text' in $shown", shown.any { it.contains(text) }) }

    private fun welcome() {
        launch()
        listOf("tap:Next", "tap:Next", "tap:Get started").forEach { step(it) }
    }

    private fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        settle()
    }

    @Test
    fun `onboarding pages end on the welcome screen and are not shown again`() {
        launch()
        has("A Fresh Look")
        tap("Next"); has("Accessing Your Account")
        tap("Next"); has("Mountain Information")
        tap("Get started"); has("Connect your account", "Continue as guest")
        launch()
        has("Connect your account")
    }

    @Test
    fun `guest lands on Home and sees the account area signed out`() {
        welcome()
        tap("Continue as guest")
        show("guest")
        tap("#fragment_account")
        show("guest account")
        has("Log in", "My stats")
        runCatching { tap("My stats") }
        has("Log in")
        tap("Contact")
        show("contact")
        back()
        tap("Settings")
        show("guest settings")
        has("Temperature and units", "About"); hasNot("Communications")
        tap("About")
        show("about")
        back()
        tap("Temperature and units")
        show("units")
        tap("°C")
        back()
        tap("Temperature and units")
        has("[x] °C", "[x] ft")
    }

    @Test
    fun `b Branch link to the shop waits on the welcome screen and opens Shop from Home`() {
        // Branch's session starts with the link in MainActivity.onStart; with a placeholder key and no
        // Branch service here it does not resolve, so its result is handed to the app's handler as Branch would.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("lorsalix://shop")))
        listOf("tap:Next", "tap:Next", "tap:Get started").forEach { step(it) }
        val link = BranchUniversalObject().setContentMetadata(
            ContentMetadata().addCustomMetadata("+clicked_branch_link", "true").addCustomMetadata("\$deeplink_path", "lorsalix://shop")
        )
        KoinJavaComponent.get(BranchLinkHandler::class.java).onInitFinished(link, null, null)
        settle()
        has("Connect your account")
        tap("Continue as guest")
        assertEquals(R.id.fragment_shop, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun `a signed-in user sees the account and its settings, and logging out ends the session`() {
        welcome()
        tap("Log in")
        signIn("anna")
        show("home")
        tap("#fragment_account")
        show("account")
        assertEquals("Account", title())
        has("12 skier days", "View rewards", "My stats", "QR codes")
        tap("Settings")
        show("settings")
        assertEquals("Settings", title())
        has("Communications", "Temperature and units", "About", "Log out")
        tap("Communications")
        show("communications")
        tap("Select all")
        show("select all")
        has("[x] Powder alert", "Save")
        back()
        show("back unsaved")
        has("You have unsaved changes")
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        tap("Save")
        show("saved")
        hasNot("Save")
        back()
        show("back saved")
        // a units view detached and attached again, as a recycled view is, still saves its switch
        tap("Temperature and units")
        val units = activity.findViewById<View>(R.id.us_temp).parent.parent as View
        (units.parent as ViewGroup).apply { removeView(units); addView(units) }
        settle()
        tap("°C")
        back()
        tap("Temperature and units")
        assertTrue(activity.findViewById<View>(R.id.us_temp).findViewById<RadioButton>(R.id.s_unit_on).isChecked)
        back()
        tap("Log out")
        has("Do you want to log out anna@example.com?")
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        playBrowser()
        show("logged out")
        hasNot("Communications")
    }
}
