/*
 * Screen that passes its layout resource to BaseFragment, gets its view model from Koin and
 * records a page view when it is created.
 */
package com.lorsalix.app.presentation.tempAndUnits

import android.os.Bundle
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TempAndUnitsFragment : BaseFragment(R.layout.fragment_temp_and_units) {

    /**
     * Resolved lazily from Koin on first access.
     */
    val viewModel: TempAndUnitsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time onCreate runs, so a recreated fragment logs another view.
        Analytics.logPageView(AnalyticsKey.Page.TempAndUnit)
    }
}
