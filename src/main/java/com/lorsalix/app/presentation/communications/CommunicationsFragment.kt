/*
 * Runs the communications settings screen, sending user actions to CommunicationsViewModel and
 * rendering four of its flows. onCreate logs the page view, hooks system back and enables the
 * options menu. onViewCreated gives the list view its view model and then starts collectors tied
 * to the view lifecycle. The save state only invalidates the menu, so the save item's visibility
 * is always re-read from saveStateFlow.value. System back and the up item both go through
 * onNavigateBack, which answers with either a pop or a data-loss warning.
 */
package com.lorsalix.app.presentation.communications

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.setTitleColor
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import com.lorsalix.app.presentation.communications.view.CommunicationsView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunicationsFragment : BaseFragment(R.layout.fragment_communications) {
    val viewModel: CommunicationsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backPressCallback = CommunicationsBackPressCallback()

        Analytics.logPageView(AnalyticsKey.Page.Communications)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least STARTED and is removed when it is destroyed.
        requireMainActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressCallback)
        // Without this the fragment gets neither onCreateOptionsMenu nor onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, before the list view starts and reads its view model.
        view.findViewById<CommunicationsView>(R.id.container_subscriptions).listViewModel =
            viewModel.getViewViewModel()
        setup()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_menu, menu)
        val color = requireContext().getColor(R.color.red_500)
        menu.findItem(R.id.select_save).also {
            it.setTitleColor(color)
            // Applies the current value at inflation, so the item is right before the save
            // collector has emitted anything.
            handleSaveStateForSaveItem(
                item = it,
                saveState = viewModel.saveStateFlow.value
            )
            // Returning true consumes the click, so a save tap never reaches onOptionsItemSelected
            // and is not treated as back navigation.
            it.setOnMenuItemClickListener {
                viewModel.onSaveClick()
                true
            }
        }
    }

    /**
     * Every selection that reaches here is handled as back navigation, including the up button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.onNavigateBack()
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.select_save).also { item ->
            handleSaveStateForSaveItem(
                item = item,
                saveState = viewModel.saveStateFlow.value
            )
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends until its flow completes, so one
     * coroutine would only reach the first collect. whenStateAtLeast pauses collection below
     * STARTED, and the view lifecycle scope cancels all four when the view is destroyed. The
     * returned Job belongs to the last launch only.
     */
    private fun setup(): Job = with(viewLifecycleOwner) {
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewModel.displayStateFlow.collect(::handleDisplayState)
            }
        }
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewModel.loadingState.collect(::handleLoading)
            }
        }
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewModel.saveStateFlow.collect(::handleSaveState)
            }
        }
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect(::handleNavigationState)
            }
        }
    }

    private fun handleDisplayState(displayState: CommunicationsDisplayState) =
        when (displayState) {
            is CommunicationsDisplayState.Hide -> handleHide()
            is CommunicationsDisplayState.Display -> handleDisplay()
            is CommunicationsDisplayState.UpdateError -> handleUpdateError(displayState.error)
            is CommunicationsDisplayState.Error -> handleError(displayState.message)
        }

    private fun handleLoading(loadingState: LoadingState) =
        when (loadingState) {
            is LoadingState.ShowLoading -> showProgressSpinner()
            is LoadingState.HideLoading -> hideProgressSpinner()
        }

    /**
     * Navigate pops this screen off the back stack; WarningDialog asks the user first.
     */
    private fun handleNavigationState(navigationState: CommunicationNavigationState) =
        when (navigationState) {
            is CommunicationNavigationState.Navigate -> findNavController().popBackStack()
            is CommunicationNavigationState.WarningDialog -> showWarningDialog()
        }

    private fun handleHide() {
        // The view is looked up on every call through requireView, which is valid because these
        // handlers run only from collectors in the view lifecycle scope.
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
    }

    private fun handleDisplay() {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
    }

    private fun handleError(errorMessage: String) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(errorMessage)
    }

    private fun handleSaveState(saveState: CommunicationSaveState) {
        // The emitted value is not read here; invalidating re-runs onPrepareOptionsMenu, which
        // reads saveStateFlow.value and shows or hides the save item.
        requireActivity().invalidateOptionsMenu()
    }

    private fun handleUpdateError(errorMessage: String?) =
        AlertDialog.Builder(requireContext()).apply {
            // Title and message are fixed resources, and OK with a null listener only dismisses
            // the dialog.
            setTitle(R.string.title_communications_update_error)
            setMessage(R.string.message_communications_update_error)
            setPositiveButton(R.string.label_ok, null)
        }.show()

    private fun showWarningDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.title_communications_data_loss_warning)
            setMessage(getString(R.string.message_communications_data_loss_warning))
            // Stay here just dismisses, leaving the screen and its edits as they are; only Discard
            // reports back to the view model.
            setPositiveButton(R.string.label_stay_here, null)
            setNegativeButton(R.string.label_discard) { _, _ ->
                viewModel.onDiscardClick()
            }
        }.show()
    }

    private fun handleSaveStateForSaveItem(
        item: MenuItem,
        saveState: CommunicationSaveState
    ) {
        when (saveState) {
            CommunicationSaveState.Show -> item.isVisible = true
            CommunicationSaveState.Hide -> item.isVisible = false
        }
    }

    /**
     * Inner so it can reach the fragment's viewModel. Enabled from construction, so back never
     * pops the screen directly; the view model decides through navigationFlow.
     */
    inner class CommunicationsBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onNavigateBack()
        }
    }
}
