/*
 * Shows one reward as a barcode screen. It logs a page view on creation, then fills a BarcodeView
 * from the fragment's argument bundle once the view exists. The barcode view is registered with
 * the view lifecycle's coroutine scope in onViewCreated and unregistered in onDestroyView.
 */
package com.lorsalix.app.presentation.customer.rewards.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.BarcodeView
import java.time.LocalDate

@ExperimentalStdlibApi
class RewardsItemFragment : AuthenticatedFragment(R.layout.fragment_barcode_item) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.Reward)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the safe call, if the layout has no view_barcode, nothing is registered or filled.
        view.findViewById<BarcodeView>(R.id.view_barcode)?.run {
            register(viewLifecycleOwner.lifecycleScope)

            // A missing bundle or key falls back to an empty string, so the view never gets null
            // text.
            title = arguments?.getString("title") ?: ""
            subtitle = arguments?.getString("subtitle") ?: ""
            value = arguments?.getString("value") ?: ""
            // The date is null when absent, but a stored value of another type throws
            // ClassCastException here.
            expirationDate = arguments?.get("expirationDate") as LocalDate?
            description = arguments?.getString("description") ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<BarcodeView>(R.id.view_barcode).unregister()
    }
}
