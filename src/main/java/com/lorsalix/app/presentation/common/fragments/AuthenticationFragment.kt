/*
 * Gives subclasses the latest authentication state by collecting the view model's flow while the
 * view is started, and asks the view model to re-read authentication on every resume or on demand.
 */
package com.lorsalix.app.presentation.common.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.presentation.authentication.AuthenticationViewModel
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AuthenticationFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    private val appAuth: AppAuthUtil by inject()
    private val authenticationViewModel: AuthenticationViewModel by viewModel()
    /**
     * Stays Init until the flow first emits and is only updated while the view lifecycle is at
     * least STARTED.
     */
    protected var authenticationState: AuthenticationState = AuthenticationState.Init
    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the collector is cancelled with the view and relaunched
        // for each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            authenticationViewModel.authenticationState.collect { authenticationState = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads authentication each time the fragment returns to the foreground.
        authenticationViewModel.getAuthentication()
    }
    //endregion

    fun refreshAuthentication() {
        authenticationViewModel.getAuthentication()
    }
}
