/*
 * Shows the landing screen for users who are not signed in. On each resume it asks the view model
 * to load welcome content, and a collector tied to the view lifecycle renders each emitted state.
 * A Loading state shows a spinner, while Success fills the title and HTML subtitle and wires the
 * login, guest and terms buttons. A completed state hides the spinner. Login goes through an
 * activity-result launcher; on RESULT_OK the result goes to the auth helper and the app then
 * navigates to home, which the guest button also reaches directly.
 */
package com.lorsalix.app.presentation.welcomeFlow

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.onComplete
import java.net.URI
import kotlinx.android.synthetic.main.fragment_no_account_landing.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoAccountLandingFragment :
    BaseFragment(R.layout.fragment_no_account_landing) {

    private val noAccountLandingViewModel: NoAccountLandingViewModel by viewModel()
    private val appAuth: AppAuthUtil by inject()

    /**
     * Ignores the requested value and always passes false, so the toolbar stays hidden on this
     * screen whatever the caller asks.
     */
    override fun toolbarIsVisible(isVisible: Boolean) {
        super.toolbarIsVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.NoAccountLanding)
    }

    /**
     * Loads again on every resume, not only on first creation, so returning from the login
     * activity or another screen fetches the content again.
     */
    override fun onResume() {
        super.onResume()
        noAccountLandingViewModel.loadWelcomeFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted suspends collection while the view is below STARTED, so the views are
        // only touched while started, and the scope ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            noAccountLandingViewModel.welcomeFlowState.collect { state -> handleWelcomeFlowState(state) }
        }
    }

    private fun handleWelcomeFlowState(state: ResourceState<WelcomeFlowReadResponseModel>) {
        // Other states change nothing in the UI here, but the onComplete call below still applies
        // to them.
        when (state) {
            is ResourceState.Loading -> handleWelcomeFlowLoading()
            is ResourceState.Success -> handleWelcomeFlowSuccess(state.data)
            else -> {
            }
        }
        // Runs after the when, so a completed state hides a spinner shown by Loading or by a login
        // tap.
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleWelcomeFlowLoading() {
        showProgressSpinner()
    }

    private fun handleWelcomeFlowSuccess(welcomeFlow: WelcomeFlowReadResponseModel) {
        text_title.text = welcomeFlow.connectAccount.title
        text_subtitle.text = Html.fromHtml(welcomeFlow.connectAccount.htmlContent, Html.FROM_HTML_MODE_COMPACT)
        // Listeners are set again on each Success, and setOnClickListener replaces the previous
        // one, so repeated loads do not stack handlers.
        button_login.setOnClickListener {
            showProgressSpinner()
            appAuth.login(loginResultLauncher)
        }
        button_guest.setOnClickListener {
            navigateToDashboard()
        }
        button_terms.setOnClickListener { view ->
            view.openInBrowser(URI(getString(R.string.url_terms_and_conditions)))
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The ViewModel scope keeps this from being cancelled with the view. Navigation
                // waits until the result has been handled and only runs while this fragment is
                // still attached. Other result codes do nothing.
                noAccountLandingViewModel.viewModelScope.launch {
                    appAuth.handleLoginActivityResult(result.data)
                    if (isAdded) navigateToDashboard()
                }
            }
        }

    private fun navigateToDashboard() {
        findNavController().navigate(R.id.action_global_home)
    }
}
