/*
 * Shows a mountain's lift statuses by collecting three view model flows (title, loading, display
 * state) and passing each value to the toolbar, the progress spinner or the list container. The
 * view model is built with the activity-shared MountainDetailViewModel as its parameter.
 * Collectors run only while the view is at least STARTED, and both adapters are detached when the
 * view is destroyed.
 */
package com.lorsalix.app.presentation.liftStatus

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.followDefaultStyle
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showStaticToolbarMessage
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.common.views.SymbolKeyViewAdapter
import com.lorsalix.app.presentation.common.views.adaptive.AdaptiveAdapter
import com.lorsalix.app.presentation.common.views.adaptive.unbindingAdaptiveAdapter
import com.lorsalix.app.presentation.mountainDetail.MountainDetailViewModel
import kotlinx.android.synthetic.main.fragment_lift_status_list.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class LiftStatusListFragment : BaseFragment(R.layout.fragment_lift_status_list) {

    companion object {
        /**
         * Tag passed with the last-updated text to showStaticToolbarMessage.
         */
        private const val LIFT_STATUS_VIEW_TAG = "LIFT_STATUS_VIEW_TAG"
    }

    /**
     * Unsynchronized lazy, so the first access must come from one thread; here it happens on the
     * main thread, inside lifecycle callbacks and main-scoped coroutines.
     */
    private val viewModel: LiftStatusListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LiftStatusListViewModel> {
            // getSharedViewModel scopes MountainDetailViewModel to the host activity, so this list
            // reads from the same instance as the other mountain-detail screens.
            parametersOf(getSharedViewModel<MountainDetailViewModel>())
        }
    }

    private val symbolKeyAdapter = SymbolKeyViewAdapter(SymbolKeyViewAdapter.SymbolKeyCase.LIFT_STATUS)

    /**
     * The adapter maps each LiftStatusItemDisplayModel to a LiftStatusItemView.
     */
    private val adapter: AdaptiveAdapter<LiftStatusItemDisplayModel> by
        unbindingAdaptiveAdapter<LiftStatusItemDisplayModel>()
            .register(LiftStatusItemView::class, LiftStatusItemDisplayModel::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors wait until STARTED, which comes after this method returns, so setupUi has
        // attached the adapters before any state is handled.
        setupFlows()
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These adapters are fragment fields that outlive the view, so clearing them stops the old
        // RecyclerViews from being held through them.
        requireView().apply {
            grid_icon_key.adapter = null
            rv_lifts.adapter = null
        }
    }

    /**
     * The with block returns the last launch, so the returned Job covers only the display-state
     * collector.
     */
    private fun setupFlows(): Job =
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // whenStateAtLeast pauses the block while the view is below STARTED and cancels it
                // when the view lifecycle is destroyed.
                viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    viewModel.screenTitleSignalFlow.collect {
                        setToolbarTitle(it)
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    viewModel.loadingStateFlow.collect {
                        handleLoadingState(it)
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    viewModel.displayStateFlow.collect {
                        handleDisplayState(it)
                    }
                }
            }
        }

    private fun setupUi() {
        requireView().apply {
            grid_icon_key.adapter = symbolKeyAdapter
            rv_lifts.adapter = adapter
            rv_lifts.followDefaultStyle()
        }
    }

    /**
     * The when is exhaustive over both LoadingState values.
     */
    private fun handleLoadingState(loadingState: LoadingState) =
        when (loadingState) {
            LoadingState.HideLoading -> hideProgressSpinner()
            LoadingState.ShowLoading -> showProgressSpinner()
        }

    /**
     * Error and Hidden leave the list items in place and only change how cl_ui is shown.
     */
    private fun handleDisplayState(state: LiftStatusListDisplayState) =
        when (state) {
            is LiftStatusListDisplayState.Display -> handleDisplay(state)
            is LiftStatusListDisplayState.Error -> requireView().cl_ui.showError(state.message)
            is LiftStatusListDisplayState.Hidden -> requireView().cl_ui.hideUi()
        }

    private fun handleDisplay(state: LiftStatusListDisplayState.Display) {
        showStaticToolbarMessage(state.lastUpdated, LIFT_STATUS_VIEW_TAG)
        // Items are set before showUi, so the container appears already filled.
        adapter.setItems(state.lifts)
        requireView().cl_ui.showUi()
    }

}
