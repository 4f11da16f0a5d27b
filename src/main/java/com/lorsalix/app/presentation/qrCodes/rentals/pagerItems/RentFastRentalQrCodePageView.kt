/*
 * Renders one pager page for a RentFast rental, following the same pattern as the Rb page, with an
 * urgent banner and a rental form text added. Tapping the header or the banner sends the model's
 * coordinates as a geo: query to openAny. Tapping "save to photos" passes this view to the model's
 * onSaveToGalleryClick as a TakeScreenshotHandler. The model can then call takeScreenShot, which
 * captures the page, stores it in the gallery and shows a success or failure dialog.
 */
package com.lorsalix.app.presentation.qrCodes.rentals.pagerItems

import android.content.Context
import android.net.Uri
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.insertBarcode
import com.lorsalix.app.presentation.common.extensions.openAny
import com.lorsalix.app.presentation.common.extensions.saveToGallery
import com.lorsalix.app.presentation.common.extensions.takeScreenshot
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView
import com.lorsalix.app.presentation.qrCodes.rentals.QrCodeDisplayModel
import com.lorsalix.app.presentation.qrCodes.rentals.TakeScreenshotHandler
import com.google.zxing.BarcodeFormat

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class RentFastRentalQrCodePageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView(context, attrs, defStyleAttr), RecyclerViewItem<QrCodeDisplayModel.RentFast>, TakeScreenshotHandler {

    init {
        // MATCH_PARENT on both axes makes the page fill its container.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        inflate(context, R.layout.layout_rent_fast_rental_qr_code_page, this)
    }

    /**
     * Every call rewrites all texts and replaces all three click listeners, so rebinding a
     * recycled view leaves no state from the previous model.
     */
    override fun setup(data: QrCodeDisplayModel.RentFast) {
        findViewById<TextView>(R.id.text_message).text = Html.fromHtml(data.header, Html.FROM_HTML_MODE_COMPACT)
        findViewById<TextView>(R.id.text_message_banner).text = data.messageUrgent
        findViewById<TextView>(R.id.text_for).text = data.recipient
        findViewById<TextView>(R.id.text_arrival_date).text = data.arrivalDate
        findViewById<TextView>(R.id.text_voucher).text = data.voucher
        findViewById<TextView>(R.id.text_rental_form).text = data.rentalForm
        findViewById<ImageView>(R.id.image_qr_code).insertBarcode(BarcodeFormat.QR_CODE, data.qrValue)
        // The header and the banner share one handler and the same coordinates, so both open the
        // same map query.
        findViewById<TextView>(R.id.text_message).setOnClickListener {
            onMessageClick(data.coordinates)
        }
        findViewById<TextView>(R.id.text_message_banner).setOnClickListener {
            onMessageClick(data.coordinates)
        }
        findViewById<TextView>(R.id.text_save_to_photos).setOnClickListener {
            data.onSaveToGalleryClick(this)
        }
    }

    override fun takeScreenShot() {
        // The label is hidden only while the capture runs, which keeps the button out of the saved
        // image, and is then shown again.
        findViewById<TextView>(R.id.text_save_to_photos).visibility = View.GONE
        takeScreenShotActual()
        findViewById<TextView>(R.id.text_save_to_photos).visibility = View.VISIBLE
    }

    private fun onMessageClick(coordinates: String) {
        // URLEncoder form-encodes the text, so "52.1, 4.3" becomes "52.1%2C+4.3". The 0,0 position
        // followed by q= asks the map app to search for the query rather than centre on a fixed
        // point.
        val gmmIntentUri = Uri.parse("geo:0,0?q=" + URLEncoder.encode(coordinates, StandardCharsets.UTF_8.name()))
        // Let any installed maps app handle the geo: query
        context.openAny(gmmIntentUri)
    }

    private fun takeScreenShotActual() {
        // If takeScreenshot returns null, neither dialog is shown. Otherwise the Boolean from
        // saveToGallery chooses which dialog appears.
        takeScreenshot()?.let {
            val saveToGallery = it.saveToGallery(context)
            if(saveToGallery) {
                showAlertDialogScreenshotSuccess()
            } else {
                showAlertDialogScreenshotFailed()
            }
        }
    }

    private fun showAlertDialogScreenshotSuccess() = AlertDialog.Builder(context)
        .setTitle(R.string.success)
        .setMessage(R.string.message_screenshot_saved_success)
        .setPositiveButton(R.string.label_ok, null)
        .show()

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    private fun showAlertDialogScreenshotFailed() = AlertDialog.Builder(context)
        .setTitle(R.string.error)
        .setMessage(R.string.message_screenshot_saved_failed)
        .setPositiveButton(R.string.label_ok, null)
        .show()
}
