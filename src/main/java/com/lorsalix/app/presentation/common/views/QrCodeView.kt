/*
 * Shows an order or lesson QR code in a ConstraintLayout inflated from layout_qr_code_view. Each
 * public property's setter writes its value straight into the matching child views, so callers
 * configure the view just by assigning properties. Several setters change the same children:
 * isLesson, requiresRegistration and customers all toggle visibility, and the last assignment
 * wins. nextArrivalDate reads season at the moment it is assigned, so season must be set first.
 * Saving to the gallery hides the save link, captures the view, stores the image and reports the
 * result in an alert dialog; below Android 10 it asks the permission helper instead.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.insertBarcode
import com.lorsalix.app.presentation.common.extensions.saveToGallery
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.extensions.takeScreenshot
import com.lorsalix.app.presentation.common.extensions.toMonthDayYear
import com.lorsalix.app.presentation.common.helpers.PermissionHelper
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.models.QrCode
import com.google.zxing.BarcodeFormat
import java.time.LocalDateTime
import java.time.ZonedDateTime

class QrCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used by the save link below Android 10 instead of saving directly; if it is never set, the
     * click does nothing on those versions.
     */
    var externalStoragePermission: PermissionHelper? = null

    /**
     * Must not be assigned after unregister, because the setter casts the list adapter and that
     * cast throws once the adapter is null.
     */
    var customers: List<QrCode.Customer> = listOf()
        set(value) {
        field = value

        // With two customers the adapter gets four items: the title, a divider, then one row per
        // customer with its name and the reprint label. An empty list hides the list.
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            visibility = if (value.isNotEmpty()) VISIBLE else GONE
            (adapter as HorizontalListViewAdapter).items =
                listOf<ListItem>(
                    ListItem.Title(context.getString(R.string.title_order_summary)),
                    ListItem.Divider
                ) + value.map { row ->
                    ListItem.Row(row.name, context.getString(R.string.reprint), verticalMarginsDp = 16)
                }
        }
    }

    var orderNumber: String = ""
        set(value) {
            field = value

            findViewById<TextView>(R.id.text_qr_code_subheading)?.apply {
                setVisibleWithText(
                    context.getString(R.string.template_order_number, value)
                )
                viewState = ViewState.Inactive
            }

            // The save listener is attached only once orderNumber is assigned, and each
            // reassignment replaces the previous listener.
            findViewById<TextView>(R.id.text_save_to_photos)?.apply {
                setOnClickListener {
                    // From Android 10 (Q) the save runs straight away; below that the click only
                    // calls request on the permission helper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveToGallery()
                    } else {
                        externalStoragePermission?.request()
                    }
                }
            }
        }

    var requiresRegistration: Boolean = false
        set(value) {
            field = value

            // Reads the resource as a float through TypedValue. The image is dimmed to this value
            // while registration is pending and reset to fully opaque otherwise.
            val disabledAlpha = TypedValue().apply {
                context.resources.getValue(R.integer.qr_code_disabled_alpha, this, false)
            }.float

            // true shows the complete-registration button and hides the save link; false does the
            // reverse.
            findViewById<ButtonView>(R.id.button_qr_code_lesson_complete_registration).visibility =
                if (value) VISIBLE else GONE
            findViewById<TextView>(R.id.text_save_to_photos).visibility =
                if (value) GONE else VISIBLE

            findViewById<ImageView>(R.id.image_qr_code).alpha = if (value) disabledAlpha else 1f
        }

    /**
     * Switches between the order layout (heading, subheading, customer list) and the lesson layout
     * (for-line, header, divider, date). Setting customers afterwards can show the list again.
     */
    var isLesson: Boolean = false
    set(value) {
        field = value

        findViewById<TextView>(R.id.text_qr_code_heading).visibility = if (value) GONE else VISIBLE
        findViewById<TextView>(R.id.text_qr_code_subheading).visibility =
            if (value) GONE else VISIBLE
        findViewById<RecyclerView>(R.id.list_horizontal).visibility = if (value) GONE else VISIBLE

        findViewById<TextView>(R.id.text_qr_code_lesson_for).visibility = if (value) VISIBLE else GONE
        findViewById<TextView>(R.id.text_qr_code_lesson_header).visibility = if (value) VISIBLE else GONE
        findViewById<View>(R.id.divider_lessons).visibility = if (value) VISIBLE else GONE
        findViewById<TextView>(R.id.text_qr_code_lesson_date).visibility = if (value) VISIBLE else GONE
    }

    var name: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_qr_code_lesson_for).text =
                context.getString(R.string.template_qr_code_lesson_name, value)
        }

    var nextArrivalDate: LocalDateTime? = null
        set(value) {
            field = value
            // With a date, the header reads as upcoming and shows that date; with null it reads as
            // valid-for and shows season as it stands now.
            if (value != null) {
                findViewById<TextView>(R.id.text_qr_code_lesson_header).text = context.getString(R.string.label_qr_code_lesson_upcoming)
                findViewById<TextView>(R.id.text_qr_code_lesson_date).text = value.toMonthDayYear
            }
            else {
                findViewById<TextView>(R.id.text_qr_code_lesson_header).text = context.getString(R.string.label_qr_code_lesson_valid_for)
                findViewById<TextView>(R.id.text_qr_code_lesson_date).text = season
            }
        }

    /**
     * Setting this updates no view itself; it only appears when nextArrivalDate is assigned null,
     * so assign it before that.
     */
    var season: String = ""

    var date: ZonedDateTime? = null
    set(value) {
        field = value

        // A null date leaves the heading as it was rather than clearing it.
        value?.let {
            findViewById<TextView>(R.id.text_qr_code_heading)?.setVisibleWithText(value.toMonthDayYear)
        }
    }

    var message: String = ""
    set(value) {
        field = value

        findViewById<TextView>(R.id.text_message)?.setVisibleWithText(value)
    }

    var qrCodeValue: String? = ""
        set(value) {
            field = value

            findViewById<ImageView>(R.id.image_qr_code)?.apply {
                visibility = VISIBLE
                // A null value still shows the image, encoding a fixed placeholder text instead.
                insertBarcode(BarcodeFormat.QR_CODE, value ?: "NOT A VALID CODE")
            }
        }

    var completeRegistrationAction: (() -> Unit)? = null
        set(value) {
            field = value
            // Replaces the button's listener on every assignment; with null the button stays
            // clickable but does nothing.
            findViewById<ButtonView>(R.id.button_qr_code_lesson_complete_registration).setOnClickListener {
                value?.invoke()
            }
        }

    init {
        // Property initializers bypass the setters, so no child view is touched until this
        // inflation has run.
        inflate(context, R.layout.layout_qr_code_view, this)

        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = HorizontalListViewAdapter()
        }
    }

    /**
     * Shows a one-button confirmation; the OK button has no listener, so it only dismisses the
     * dialog.
     */
    private fun showAlertDialogScreenshotSuccess() {
        val alertBuilder =  AlertDialog.Builder(context)
        alertBuilder.setTitle(R.string.success)
        alertBuilder.setMessage(R.string.message_screenshot_saved_success)
        alertBuilder.setPositiveButton(R.string.label_ok, null)

        alertBuilder.create()
        alertBuilder.show()
    }

    /**
     * Same one-button layout as the success dialog, with error title and message.
     */
    private fun showAlertDialogScreenshotFailed() {
        val alertBuilder =  AlertDialog.Builder(context)
        alertBuilder.setTitle(R.string.error)
        alertBuilder.setMessage(R.string.message_screenshot_saved_failed)
        alertBuilder.setPositiveButton(R.string.label_ok, null)

        alertBuilder.create()
        alertBuilder.show()
    }

    /**
     * Detaches the list adapter. The customers setter needs that adapter, so call this only when
     * the view is finished with.
     */
    fun unregister() {
        findViewById<RecyclerView>(R.id.list_horizontal)?.adapter = null
    }

    fun saveToGallery() {
        // The save link is hidden during the capture and made visible again afterwards, whatever
        // its visibility was before.
        findViewById<TextView>(R.id.text_save_to_photos)?.isVisible = false
        // A null capture and a failed save both count as not saved and lead to the failure dialog.
        val isSaved = takeScreenshot()?.saveToGallery(context) ?: false
        if (isSaved) {
        	showAlertDialogScreenshotSuccess()
        }
        else {
        	showAlertDialogScreenshotFailed()
        }
        findViewById<TextView>(R.id.text_save_to_photos)?.isVisible = true
    }
}
