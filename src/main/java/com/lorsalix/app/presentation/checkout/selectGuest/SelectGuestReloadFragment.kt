/*
 * Adapts the shared guest-selection screen to the reload flow. It reports the Reload type to the
 * base fragment and logs a reload page view. After the view is created, it replaces the title and
 * subtitle text with reload wording. The inflated view must contain text_title and text_subtitle.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView

class SelectGuestReloadFragment : SelectGuestFragment() {
    override val selectGuestType: SelectGuestType
        get() = SelectGuestType.Reload

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logging in onCreate records one page view per fragment instance, not one each time the
        // view is rebuilt from the back stack.
        Analytics.logPageView(AnalyticsKey.Page.SelectGuestReload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are set only once the view lifecycle is STARTED, which is after the base setup
        // in super.onViewCreated.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            view.findViewById<TextView>(R.id.text_title).text = getString(R.string.label_select_guest_reload_title)
            view.findViewById<TextView>(R.id.text_subtitle).text = getString(R.string.label_select_guest_reload_subtitle)
        }

    }
}
