/*
 * Settings screen that renders states from SettingsViewModel and drives the logout flow. setupView
 * starts two collectors on the view's lifecycle scope, both active only while the view is at least
 * STARTED. One maps each view state to the list's visibility and the progress spinner. The other
 * launches each logout intent through an activity-result launcher whose result reports the logout
 * as finished. Each authenticated state restarts a third collector so that the confirm dialog
 * shows the current email.
 */
package com.lorsalix.app.presentation.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.views.list.SettingsListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    private val settingsViewModel: SettingsViewModel by viewModel()

    /**
     * Collector started by the latest authenticated state; it is cancelled before a new one
     * starts, so at most one collector shows the logout dialog.
     */
    private var logoutDialogJob: Job? = null

    /**
     * Registered at construction, before the fragment is created, which the result API requires;
     * any result, including a cancelled one, reports the logout finished.
     */
    private val logoutResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            settingsViewModel.onLogoutFinished()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.Settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * The returned Job belongs to the session collector; onViewCreated discards it, so both
     * collectors end only with the view's lifecycle.
     */
    private fun setupView(): Job {
        val settingsStateFlow = settingsViewModel.settingsStateFlow
        val stateLifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is suspended below STARTED instead of cancelled, so no UI work runs while
            // stopped.
            stateLifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                settingsStateFlow.collect { handleSettingsViewState(it) }
            }
        }
        val endSessionFlow = settingsViewModel.endSessionFlow
        val launcher = logoutResultLauncher
        val sessionLifecycle = viewLifecycleOwner.lifecycle
        return viewLifecycleOwner.lifecycleScope.launch {
            sessionLifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                // Each emitted intent opens an external activity; its result arrives in the
                // launcher callback above.
                endSessionFlow.collect { intent -> launcher.launch(intent) }
            }
        }
    }

    private fun handleSettingsViewState(settingsViewState: SettingsViewState) {
        when (settingsViewState) {
            is SettingsViewState.DisplayAuthenticated -> displayAuthenticatedSettings(settingsViewState.email)
            is SettingsViewState.DisplayUnauthenticated -> displayUnauthenticatedSettings()
            is SettingsViewState.Loading -> displayLoading()
            is SettingsViewState.Hide -> hideSettings()
        }.also {
            settingsViewState.onComplete {
                hideProgressSpinner()
            }
        }
    }

    private fun hideSettings() {
        requireView().findViewById<SettingsListView>(R.id.list_settings).visibility = View.GONE
    }

    private fun displayAuthenticatedSettings(email: String) {
        requireView().findViewById<SettingsListView>(R.id.list_settings).visibility = View.VISIBLE
        val showLogoutDialogFlow = settingsViewModel.showLogoutDialogFlow
        val dialogLifecycle = viewLifecycleOwner.lifecycle
        // Without this cancel, each new authenticated state would add another collector and show
        // duplicate dialogs with an older email.
        logoutDialogJob?.cancel()
        logoutDialogJob = viewLifecycleOwner.lifecycleScope.launch {
            dialogLifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                showLogoutDialogFlow.collect {
                    showLogoutDialog(email)
                }
            }
        }
    }

    private fun displayUnauthenticatedSettings() {
        requireView().findViewById<SettingsListView>(R.id.list_settings).visibility = View.VISIBLE
    }

    private fun displayLoading() {
        // Loading hides the list and shows the spinner; a later state's onComplete hides the
        // spinner again.
        hideSettings()
        showProgressSpinner()
    }

    private fun showLogoutDialog(email: String) {
        val message = requireContext().getString(R.string.logout_dialog_message, email)
        AlertDialog.Builder(requireContext()).run {
            setTitle(R.string.logout_dialog_title)
            setMessage(message)
            // A null listener means Cancel only dismisses the dialog, and the view model is not
            // told.
            setNegativeButton(R.string.label_cancel, null)
            setPositiveButton(R.string.logout_dialog_positive_text) { dialog, _ ->
                dialog.dismiss()
                settingsViewModel.onLogoutConfirmed()
            }
            show()
        }
    }
}
