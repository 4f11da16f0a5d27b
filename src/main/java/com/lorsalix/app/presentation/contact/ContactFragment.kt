/*
 * Contact-us screen that inflates the contact layout, logs a page view when the fragment is
 * created, and unregisters its contact list when the view is torn down.
 */
package com.lorsalix.app.presentation.contact

import android.os.Bundle
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.views.ContactListView

class ContactFragment : BaseFragment(R.layout.fragment_contact) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.ContactUs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still set during onDestroyView, so the !! holds here even after the super
        // call.
        view!!.findViewById<ContactListView>(R.id.list_contact).unregister()
    }

}
