/*
 * Renders one pager page for an Rb rental. setup fills the layout's texts, draws the QR code from
 * the model's value and wires two click actions. Tapping "save to photos" passes this view to the
 * model's onSaveToGalleryClick as a TakeScreenshotHandler, so the model can call takeScreenShot
 * back. That call captures the view, saves the bitmap to the gallery and reports the outcome in a
 * dialog.
 */
package com.lorsalix.app.presentation.qrCodes.rentals.pagerItems

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.insertBarcode
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.extensions.saveToGallery
import com.lorsalix.app.presentation.common.extensions.takeScreenshot
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView
import com.lorsalix.app.presentation.qrCodes.rentals.QrCodeDisplayModel
import com.lorsalix.app.presentation.qrCodes.rentals.TakeScreenshotHandler
import com.google.zxing.BarcodeFormat

class RbRentalQrCodeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView(context, attrs, defStyleAttr), RecyclerViewItem<QrCodeDisplayModel.Rb>, TakeScreenshotHandler {

    init {
        // MATCH_PARENT on both axes makes the page fill its container instead of wrapping its
        // content.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        inflate(context, R.layout.layout_rb_rental_qr_code_page, this)
    }

    /**
     * Each call overwrites every text and replaces both click listeners, so a recycled view bound
     * to a new model keeps nothing from the old one.
     */
    override fun setup(data: QrCodeDisplayModel.Rb) {
        // The header is parsed as compact-mode HTML, so its tags render as styled text rather than
        // raw markup.
        findViewById<TextView>(R.id.text_message).text = Html.fromHtml(data.header, Html.FROM_HTML_MODE_COMPACT)
        findViewById<TextView>(R.id.text_for).text = data.recipient
        findViewById<TextView>(R.id.text_arrival_date).text = data.arrivalDate
        findViewById<TextView>(R.id.text_voucher).text = data.voucher
        findViewById<ImageView>(R.id.image_qr_code).insertBarcode(BarcodeFormat.QR_CODE, data.qrValue)
        findViewById<TextView>(R.id.text_save_to_photos).setOnClickListener {
            data.onSaveToGalleryClick(this)
        }
        findViewById<TextView>(R.id.text_message).setOnClickListener {
            openInBrowser(data.headerLink)
        }
    }

    override fun takeScreenShot() {
        // The save label is hidden only while the capture runs, which keeps it out of the saved
        // image but leaves it on screen afterwards.
        findViewById<TextView>(R.id.text_save_to_photos).visibility = View.GONE
        takeScreenShotActual()
        findViewById<TextView>(R.id.text_save_to_photos).visibility = View.VISIBLE
    }

    private fun takeScreenShotActual() {
        // A null screenshot ends the flow with no dialog at all; otherwise the Boolean from
        // saveToGallery picks the success or the failure dialog.
        takeScreenshot()?.let {
            val saveToGallery = it.saveToGallery(context)
            if(saveToGallery) {
                showAlertDialogScreenshotSuccess()
            } else {
                showAlertDialogScreenshotFailed()
            }
        }
    }

    /**
     * Both dialogs have only an OK button with a null listener, so tapping it just dismisses the
     * dialog.
     */
    private fun showAlertDialogScreenshotSuccess() = AlertDialog.Builder(context)
        .setTitle(R.string.success)
        .setMessage(R.string.message_screenshot_saved_success)
        .setPositiveButton(R.string.label_ok, null)
        .show()

    private fun showAlertDialogScreenshotFailed() = AlertDialog.Builder(context)
        .setTitle(R.string.error)
        .setMessage(R.string.message_screenshot_saved_failed)
        .setPositiveButton(R.string.label_ok, null)
        .show()
}
