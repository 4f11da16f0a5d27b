/*
 * Adapts the shared guest-selection screen to the reprint flow. It reports the Reprint type to the
 * base fragment and logs a reprint page view. When the view reaches STARTED, it overwrites the
 * title and subtitle with reprint wording. The inflated view must contain text_title and
 * text_subtitle.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView

class SelectGuestReprintFragment : SelectGuestFragment() {
    override val selectGuestType: SelectGuestType
        get() = SelectGuestType.Reprint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so rebuilding the view does not log a second
        // page view.
        Analytics.logPageView(AnalyticsKey.Page.SelectGuestReprint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block waits for STARTED, so it runs after super.onViewCreated and pauses if the view
        // stops first.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            view.findViewById<TextView>(R.id.text_title).text = getString(R.string.label_select_guest_reprint_title)
            view.findViewById<TextView>(R.id.text_subtitle).text = getString(R.string.label_select_guest_reprint_subtitle)
        }
    }
}
