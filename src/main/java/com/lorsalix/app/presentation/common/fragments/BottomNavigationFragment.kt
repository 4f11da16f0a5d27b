/*
 * Adds a bottom navigation bar, shown on every resume, and a toolbar menu with a track-start
 * action to authenticated screens. The action is visible only while authenticated, and its action
 * provider mirrors the tracking flow of a view model shared with the host activity. Selecting it
 * requests location permission through a helper built by
 * showTrackingBottomsheetIfPermissionGranted. onCreate must enable the options menu, or none of
 * the menu logic runs.
 */
package com.lorsalix.app.presentation.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.listenForMenuItemSelection
import com.lorsalix.app.presentation.common.extensions.showTrackingBottomsheetIfPermissionGranted
import com.lorsalix.app.presentation.common.helpers.PermissionHelper
import com.lorsalix.app.presentation.common.views.BottomNavigationBarView
import com.lorsalix.app.presentation.common.views.TrackingActionProvider
import com.lorsalix.app.presentation.tracking.TrackingViewModel
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BottomNavigationFragment(
    @LayoutRes contentLayoutId: Int
) : AuthenticationFragment(contentLayoutId) {

    /**
     * Shared with the activity, so every bottom-navigation screen reads the same tracking state.
     */
    internal val trackingViewModel: TrackingViewModel by sharedViewModel()

    /**
     * Kept so that recreating the menu cancels the previous collector instead of stacking
     * collectors.
     */
    private var trackingJob: Job? = null

    private val locationPermissionForTracking: PermissionHelper by lazy {
        showTrackingBottomsheetIfPermissionGranted(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered while the view is built, so it is in place before any menu selection calls
        // request().
        locationPermissionForTracking.register()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        requireMainActivity().findViewById<BottomNavigationBarView>(R.id.bottom_navigation).visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)

        // Reflects authentication at menu creation; later changes arrive through onAuthenticated
        // and onUnauthenticated.
        setTrackButtonVisibility(isAuthenticated)

        val toolbar = requireMainActivity().findViewById<MaterialToolbar>(R.id.toolbar)
        // Read from the activity toolbar; null if the item is missing, and the cast requires a
        // TrackingActionProvider.
        val actionProvider = toolbar?.menu?.findItem(R.id.action_track_start)?.let {
            MenuItemCompat.getActionProvider(it) as TrackingActionProvider
        }

        trackingJob?.cancel()
        trackingJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // distinctUntilChanged passes only changes, so repeated equal values don't reset the
            // provider.
            trackingViewModel.isTrackingFlow.distinctUntilChanged().collect { actionProvider?.tracking = it }
        }

        listenForMenuItemSelection(menu, R.id.action_track_start)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_track_start) {
            // The stop icon is set before the permission request, whatever its outcome.
            item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_tracking_stop)
            handleTrackingAction()
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun handleTrackingAction() {
        locationPermissionForTracking.request()
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        setTrackButtonVisibility(true)
    }

    override fun onUnauthenticated() {
        super.onUnauthenticated()
        setTrackButtonVisibility(false)
    }

    private fun setTrackButtonVisibility(isVisible: Boolean) {
        val toolbar = requireMainActivity().findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar?.menu?.findItem(R.id.action_track_start)?.let {
            it.isVisible = isVisible
            // Every visibility change also resets the icon to the stop drawable.
            it.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_tracking_stop)
        }
    }
}
