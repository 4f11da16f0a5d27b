package com.lorsalix.app.presentation.common.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.presentation.MainActivity
import com.lorsalix.app.presentation.R
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.android.ext.android.inject

/**
 * Base of every screen: it shows the toolbar and docks the console on resume, wires swipe to
 * refresh for Refreshable screens and reports the sign-in state through the on... hooks. Most
 * members forward to MainActivity, the only host.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    private val appAuthUtil: AppAuthUtil by inject()
    private var isScrollable = true

    /**
     * Holds the last sign-in state reported to this screen; false until one is reported.
     */
    var isAuthenticated = false
        private set

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireMainActivity().hasNetworkConnectivityFlow
                .distinctUntilChanged()
                .collect { if (!it) onNetworkDisconnected() }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { checkAuthentication() }
    }

    override fun onResume() {
        super.onResume()
        toolbarIsVisible(true)
        displayFullConsole(isFullConsole = false)
        // Swipe to refresh is on only for Refreshable screens that can scroll.
        val refreshable = this as? Refreshable
        if (refreshable != null && isScrollable) {
            requireMainActivity().setOnSwipeRefreshListener { refreshable.onSwipeRefresh() }
        } else {
            requireMainActivity().initSwipeRefresh()
        }
    }
    //endregion

    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    fun setToolbarTitle(title: String) = requireMainActivity().setTitle(title)

    fun setLastUpdated(lastUpdated: ZonedDateTime?) {
        requireMainActivity().lastUpdated = lastUpdated
    }

    /**
     * Set before the view is made (in onCreate): a screen that is not scrollable never gets swipe
     * to refresh.
     */
    fun setScrollable(isScrollable: Boolean) {
        this.isScrollable = isScrollable
    }

    /**
     * Leaves a checkout flow: back to the screen the guest selection was opened from.
     */
    fun checkoutNavigateToBeginningOfFlow() {
        findNavController().run {
            popBackStack(R.id.fragment_select_guest_reload, true) ||
                popBackStack(R.id.fragment_select_guest_reprint, true) ||
                popBackStack()
        }
    }

    open fun toolbarIsVisible(isVisible: Boolean) = requireMainActivity().toolbarIsVisible(isVisible)

    open fun displayFullConsole(isFullConsole: Boolean) = requireMainActivity().displayFullConsole(isFullConsole)

    /**
     * Called each time the network goes away while this screen is started.
     */
    open fun onNetworkDisconnected() { }

    /**
     * Follows the sign-in state while the view is started and calls the hook for each settled
     * state; Init and Loading are skipped.
     */
    open suspend fun checkAuthentication() {
        appAuthUtil.authenticatedFlow
            .distinctUntilChanged()
            .collect {
                when (it) {
                    is AuthenticationState.Authenticated -> onAuthenticated()
                    is AuthenticationState.Unauthenticated -> onUnauthenticated()
                    is AuthenticationState.Error -> onAuthenticationError(it.throwable)
                    else -> Unit
                }
            }
    }

    open fun onAuthenticated() {
        isAuthenticated = true
    }

    open fun onUnauthenticated() {
        isAuthenticated = false
    }

    open fun onAuthenticationError(error: Throwable) {
        isAuthenticated = false
    }
}
