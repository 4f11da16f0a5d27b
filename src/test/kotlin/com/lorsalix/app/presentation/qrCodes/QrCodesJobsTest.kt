/*
 * Drives the QR codes hub as anna through three flows: the Aspen Cards page and its saved image,
 * child-lesson check-in (waiver, then registration), and paging through rental codes. Form fields
 * are filled through StartRun's type or, for the repeated contact forms, through contact, which
 * scopes the lookup to one form. The saved image is checked through the Photos provider StartRun
 * registers as the media store.
 */
package com.lorsalix.app.presentation.qrCodes

import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.start.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The QR codes hub and its pages, child check-in (waiver, registration), rentals. */
class QrCodesJobsTest : StartRun() {

    /**
     * Signs in as anna before opening Account, so the hub lists that account's groups.
     */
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

    private fun view(id: Int): View = activity.findViewById(id)

    /**
     * Reads the progress bar's width as a fraction of its constraints. The test expects 1/3 on the
     * waiver and 2/3 on registration.
     */
    private fun progress() = (view(R.id.view_progress_indicator).layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

    /** Types a contact's name and phone into the emergency contact form [form]. */
    private fun contact(form: Int, name: String, phone: String) {
        // Both contact forms hold fields with the same ids, so the lookup goes form, then field,
        // then its edit_text_value. type() would take the first match on screen instead. Both
        // fields are set before a single settle.
        mapOf(R.id.validatable_contact_name to name, R.id.validatable_contact_phone to phone).forEach { (field, text) ->
            view(form).findViewById<View>(field).findViewById<EditText>(R.id.edit_text_value).apply { requestFocus(); setText(text) }
        }
        settle()
    }

    @Test
    fun hubOffersGroupsAndAspenCardsPrintQrCodes() {
        openQrCodes()
        show("hub")
        assertEquals("QR codes", title())
        shows("Child Lessons", "Aspen Cards", "Rentals")
        tap("Aspen Cards")
        show("aspen cards")
        shows("D-88001")
        tap("Save to photos")
        shows("The QR code was saved to your photos.")
        // single() requires that exactly one insert reached the provider; the pair is that row's
        // values and the temp file the image was written to.
        val (row, file) = photos.images.values.single()
        // IS_PENDING must read false, so the app updated the row after writing, and Photos.update
        // merged that change in.
        assertEquals("image/png" to false, row.getAsString(MediaStore.MediaColumns.MIME_TYPE) to row.getAsBoolean(MediaStore.MediaColumns.IS_PENDING))
        // The file must decode as a bitmap with a width, not merely exist.
        assertTrue(BitmapFactory.decodeFile(file.path).width > 0)
    }

    @Test
    fun childLessonSignsTheWaiverThenRegistersAndItsCodeShows() {
        openQrCodes()
        tap("Child Lessons")
        shows("Ben Keller", "Scan this code at drop-off", "Complete registration")
        tap("Complete registration")
        show("waiver")
        shows("Child Ski School Waiver", "on behalf of Ben Keller", "Type your full name: Anna Keller")
        assertEquals(1 / 3f, progress())
        type("#edit_text_signature", "Ben Keller")
        tap("I have read and accept the terms above")
        assertFalse("a signature other than the holder's blocks signing", view(R.id.button_agree).isClickable)
        type("#edit_text_signature", " anna keller ")
        tap("I agree")
        show("registration")
        shows("Ben Keller", "Primary emergency contact")
        assertEquals(2 / 3f, progress())
        back()
        shows("Unsaved changes")
        tap("Discard")
        // With the waiver signed, Complete registration is expected to land straight on the
        // registration form.
        tap("Complete registration")
        shows("Primary emergency contact")
        // The lodging selector gets a raw ACTION_UP touch at (5, 5) rather than tap(). settle then
        // lets its list appear before a lodging is picked.
        view(R.id.layout_lodging_selector).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        settle()
        tap("The Little Nell")
        contact(R.id.form_primary_contact, "Anna Keller", "9705550123")
        contact(R.id.form_secondary_contact, "", "97055501")
        type("#form_allergies_medication", "Peanuts")
        show("registration filled")
        // Ten typed phone digits are expected to show grouped with dashes.
        shows("The Little Nell", "[970-555-0123]", "[Peanuts]")
        assertFalse("a missing name and a short phone block Submit", view(R.id.button_submit).isEnabled)
        contact(R.id.form_secondary_contact, "Tom Keller", "9705550199")
        type("#form_additional_info", "Loves the terrain park")
        tap("Submit")
        show("registered")
        shows("Ben Keller", "Scan this code at drop-off")
        assertFalse(screenTexts().contains("Complete registration"))
    }

    @Test
    fun rentalsPageThroughTheirCodesAndGiveDirections() {
        openQrCodes()
        tap("Rentals")
        show("rentals")
        shows("1 of 3", "Voucher #770001", "Rental form #445501", "Go straight to Snowmass Base Village Rental")
        tap("Arriving today? Go straight to Snowmass Base Village Rental with this code.")
        // The directions text starts an activity. Its data must equal this exact geo URI.
        assertEquals("geo:0,0?q=1111%2BAAA+Lakeside%2C+Example+State", shadowOf(activity).nextStartedActivity.dataString)
        tap("Save to photos")
        show("saved")
        shows("The QR code was saved to your photos.")
        back()
        // Tapping the page counter is expected to advance to the second code, and swipe() reaches
        // the third.
        tap("1 of 3")
        shows("2 of 3", "Voucher #770002", "Tap here")
        swipe()
        show("processing")
        shows("3 of 3", "is being prepared")
    }
}
