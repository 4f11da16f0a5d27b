/*
 * Renders a pager page for a rental that is still processing. It shows no QR code and has no
 * screenshot support. setup renders the model's message as HTML in the banner, sets the recipient,
 * and re-parses the update label's current text as HTML. Tapping that label opens the orders link
 * in a browser. The banner opens a maps query only when the model carries coordinates.
 */
package com.lorsalix.app.presentation.qrCodes.rentals.pagerItems

import android.content.Context
import android.net.Uri
import android.text.Html
import android.util.AttributeSet
import android.widget.FrameLayout

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.openAny
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView
import com.lorsalix.app.presentation.qrCodes.rentals.QrCodeDisplayModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class RentProcessingRentalQrCodePageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView(context, attrs, defStyleAttr), RecyclerViewItem<QrCodeDisplayModel.RentProcessing> {

    init {
        // MATCH_PARENT on both axes makes the page fill its container.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        inflate(context, R.layout.layout_rent_processing_rental_qr_code_page, this)
    }

    override fun setup(data: QrCodeDisplayModel.RentProcessing) {
        // The message is parsed in compact HTML mode, so its tags render as styling in the banner.
        findViewById<TextView>(R.id.text_message_banner).text = Html.fromHtml(data.message, Html.FROM_HTML_MODE_COMPACT)
        // The layout's own text for this view holds HTML markup
        findViewById<TextView>(R.id.text_update).text = Html.fromHtml(findViewById<TextView>(R.id.text_update).text.toString(), Html.FROM_HTML_MODE_COMPACT)
        findViewById<TextView>(R.id.text_for).text = data.recipient
        // setOnClickListener replaces any earlier listener, so rebinding a recycled view never
        // stacks browser launches.
        findViewById<TextView>(R.id.text_update).setOnClickListener {
            openInBrowser(data.ordersLink)
        }
        // The banner gets a click listener only when coordinates are present. Without them, this
        // method clears any listener left from a previous binding.
        if(data.coordinates != null) {
            findViewById<TextView>(R.id.text_message_banner).setOnClickListener {
                onBannerMessageClick(data.coordinates)
            }
        } else {
            findViewById<TextView>(R.id.text_message_banner).setOnClickListener(null)
        }
    }

    private fun onBannerMessageClick(coordinates: String) {
        // URLEncoder form-encodes the text, so "52.1, 4.3" becomes "52.1%2C+4.3". The q= parameter
        // after 0,0 makes the map app search for it.
        val gmmIntentUri = Uri.parse("geo:0,0?q=" + URLEncoder.encode(coordinates, StandardCharsets.UTF_8.name()))
        // Let any installed maps app handle the geo: query
        context.openAny(gmmIntentUri)
    }
}
