/*
 * Shows one voucher as a barcode detail screen, filled entirely from the fragment's argument
 * bundle. onCreate sets the toolbar title and logs a page view. onViewCreated copies the arguments
 * into the BarcodeView and adds a share button, a redeem button or neither. The BarcodeView is
 * registered with the view lifecycle scope there and unregistered in onDestroyView, so the two
 * calls must stay paired.
 */
package com.lorsalix.app.presentation.passholderBenefits.item

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.views.BarcodeView
import java.net.URI
import java.time.LocalDate

class PassholderBenefitsItemFragment : AuthenticatedFragment(R.layout.fragment_barcode_item) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("category")?.let {
            setToolbarTitle(title = it)
        }

        Analytics.logPageView(AnalyticsKey.Page.VoucherDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<BarcodeView>(R.id.view_barcode)?.apply {
            register(viewLifecycleOwner.lifecycleScope)

            // Missing text arguments become empty strings, while the dates stay null when absent.
            title = arguments?.getString("title") ?: ""
            value = arguments?.getString("value") ?: ""
            expirationDate = arguments?.get("expirationDate") as LocalDate?
            effectiveDate = arguments?.get("effectiveDate") as LocalDate?
            description = arguments?.getString("description") ?: ""

            // The flag has three outcomes: true adds a share button, false adds a redeem button,
            // and a missing flag leaves no button.
            val isSharingEnabled: Boolean? = arguments?.get("isSharingEnabled") as Boolean?
            if (isSharingEnabled == true) {
                setShareButton(this)
            } else if (isSharingEnabled == false) {
                setRedeemButton(this)
            }
        }
    }

    private fun setShareButton(barcodeView: BarcodeView) {
        barcodeView.setButton(text = getString(R.string.label_share_voucher)) {
            // Shares the shareInstructions text through the system chooser, and a missing value
            // shares an empty string.
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, arguments?.getString("shareInstructions") ?: "")
                type = "text/plain"
            }.also { intent ->
                Intent.createChooser(intent, null)?.let { startActivity(it) }
            }
        }
    }

    private fun setRedeemButton(barcodeView: BarcodeView) {
        barcodeView.setButton(text = getString(R.string.label_redeem_voucher)) { view ->
            val url: URI? = arguments?.get("redemptionUrl") as URI?
            if (url != null) {
                view.openInBrowser(url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the registration made in onViewCreated.
        requireView().findViewById<BarcodeView>(R.id.view_barcode).unregister()
    }
}
