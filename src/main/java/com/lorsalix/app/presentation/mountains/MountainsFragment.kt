/*
 * Shows the mountain conditions screen. Each time the screen resumes it loads conditions and
 * feature flags from a Koin-supplied view model. It collects both state flows while the view is
 * started and turns each state into spinner, visibility and list updates. The top navigation bar
 * is registered with a weak reference to this fragment when the view is created. It is registered
 * again with an adjusted menu when flags arrive, and unregistered when the view is destroyed.
 * Swipe-to-refresh reloads only the conditions, using the refresh cache policy.
 */
package com.lorsalix.app.presentation.mountains

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.parseMenuResource
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BottomNavigationFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.views.TopNavigationBarView
import com.lorsalix.app.presentation.mountains.mountainList.MountainConditionsListView
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class MountainsFragment : BottomNavigationFragment(R.layout.fragment_mountains), Refreshable {

    /**
     * Koin's viewModel delegate scopes this to the fragment, not its view, so the same instance
     * serves each view the fragment creates.
     */
    private val mountainConditionsViewModel: MountainConditionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logging here rather than in onViewCreated means a view rebuilt after returning from the
        // back stack does not log a second page view.
        Analytics.logPageView(AnalyticsKey.Page.Mountains)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TopNavigationBarView>(R.id.top_navigation).register(WeakReference<Fragment>(this))

        // Each flow gets its own coroutine because collect does not return while its flow keeps
        // emitting, so one coroutine could never reach the second collect. Both coroutines pause
        // below STARTED and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mountainConditionsViewModel.mountainConditionsState.collect { state ->
                handleMountainConditionsState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mountainConditionsViewModel.featureFlagState.collect { state ->
                handleFeatureFlagState(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, not only the first, with the view model's default cache
        // policy; only onSwipeRefresh asks for CachePolicy.Refresh.
        mountainConditionsViewModel.loadMountainConditions()
        mountainConditionsViewModel.loadFeatureFlags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so the bar drops its reference to
        // this fragment along with the view.
        requireView().findViewById<TopNavigationBarView>(R.id.top_navigation).unregister()
    }

    override fun onSwipeRefresh() {
        mountainConditionsViewModel.loadMountainConditions(CachePolicy.Refresh)
    }

    private fun handleMountainConditionsState(state: ResourceState<MountainConditionsReadResponseModel>) {
        // Loading, Success and Error each get a handler; any other ResourceState is ignored.
        when (state) {
            is ResourceState.Loading -> handleMountainConditionsLoading()
            is ResourceState.Success -> handleMountainConditionsSuccess(state.data)
            is ResourceState.Error -> handleMountainConditionsError(state.throwable)
            else -> Unit
        }
        // This runs after the branch for every state, so whether the spinner shown on Loading gets
        // hidden is left to onComplete.
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleMountainConditionsLoading() {
        showProgressSpinner()
        // The same refresh flag goes to the list and the bar, so both make the same visibility
        // decision during a load.
        val isRefreshing = isRefreshing()
        requireView().findViewById<MountainConditionsListView>(R.id.mountain_list).setVisibilityIfVisible(isRefreshing)
        requireView().findViewById<TopNavigationBarView>(R.id.top_navigation).setVisibilityIfVisible(isRefreshing)
    }

    private fun handleMountainConditionsSuccess(mountainConditions: MountainConditionsReadResponseModel) {
        setLastUpdated(mountainConditions.lastUpdated)
        // Both views are forced visible on success, undoing whatever the loading step hid, before
        // the new items are set.
        requireView().findViewById<MountainConditionsListView>(R.id.mountain_list).visibility = View.VISIBLE
        requireView().findViewById<TopNavigationBarView>(R.id.top_navigation).visibility = View.VISIBLE

        // The list contents are replaced outright with the conditions from this response.
        requireView().findViewById<MountainConditionsListView>(R.id.mountain_list).items = mountainConditions.conditions
    }

    private fun handleMountainConditionsError(error: Throwable) {
    }

    private fun handleFeatureFlagState(state: ResourceState<FeatureFlagsReadResponseModel>) {
        when (state) {
            is ResourceState.Loading -> Unit
            is ResourceState.Success -> {
                // A fresh menu is parsed from the bar's own menu resource on each flag success, so
                // the lift-wait item is recomputed from the resource rather than from an earlier
                // toggle.
                val menuItems = requireContext().parseMenuResource(requireView().findViewById<TopNavigationBarView>(R.id.top_navigation).menuRes)
                // If no item has that id, firstOrNull gives null and nothing changes; otherwise
                // the item is visible only when displayCrowdReporting is true.
                menuItems.firstOrNull { it.itemId == R.id.fragment_base_lift_wait }?.isVisible = state.data.displayCrowdReporting
                // This calls register again, now with the adjusted menu items; the registration in
                // onViewCreated passes none.
                requireView().findViewById<TopNavigationBarView>(R.id.top_navigation).register(WeakReference<Fragment>(this), menuItems)
            }
            is ResourceState.Error -> return
            else -> Unit
        }
    }
}
