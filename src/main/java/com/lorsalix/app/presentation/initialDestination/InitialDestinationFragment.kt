/*
 * Chooses the app's first screen. Once the view exists, it reads the onboarding flag from local
 * preferences. Users who have not finished onboarding go to the onboarding flow, and everyone else
 * goes through the base authentication check. The authentication callbacks then go to home, after
 * starting a background refresh of tracking data, or to the no-account landing screen. The toolbar
 * stays hidden on this screen.
 */
package com.lorsalix.app.presentation.initialDestination

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.preferences.PreferencesLocalDataStore
import com.lorsalix.app.domain.preferences.getOnboardingCompleted
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.tracking.TrackingViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class InitialDestinationFragment : BaseFragment(R.layout.fragment_initial_destination) {

    private val preferencesLocalDataStore: PreferencesLocalDataStore by inject()

    private val trackingViewModel: TrackingViewModel by sharedViewModel()

    /**
     * Ignores the requested value and always hides the toolbar.
     */
    override fun toolbarIsVisible(isVisible: Boolean) {
        super.toolbarIsVisible(false)
    }

    override suspend fun checkAuthentication() {
        // Authentication is checked in onViewCreated once onboarding is completed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block suspends unless the view lifecycle is at least CREATED, and it is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (preferencesLocalDataStore.getOnboardingCompleted()) {
                // Calls the base implementation directly, going around this class's empty
                // override.
                super.checkAuthentication()
            } else {
                findNavController().navigate(R.id.action_global_onboarding)
            }
        }
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Started before navigating because the refresh is never awaited, so going to home does
        // not wait for it.
        preloadUserData()
        findNavController().navigate(R.id.action_global_home)
    }

    override fun onUnauthenticated() {
        super.onUnauthenticated()
        findNavController().navigate(R.id.action_global_no_account_landing_clear_stack)
    }

    /**
     * An authentication error sends the user to the same landing action as an unauthenticated
     * user.
     */
    override fun onAuthenticationError(error: Throwable) {
        super.onAuthenticationError(error)
        findNavController().navigate(R.id.action_global_no_account_landing_clear_stack)
    }

    private fun preloadUserData() {
        Timber.tag("#log").i("Preloading user data")
        viewLifecycleOwner.lifecycleScope.launch {
            async { trackingViewModel.refreshData() }
        }
    }
}
