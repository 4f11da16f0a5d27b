/*
 * Shows crowding and wait reports for base lift areas as a refreshable list, with a toolbar label
 * giving the newest update time. The view model's densityState flow is collected while the view is
 * started, and each emission goes to handleDensityState, which branches on success, error or
 * loading. A success fills the adapter and reveals the content container; an error shows a message
 * in that container. A loading state shows the spinner, and the spinner is hidden once onComplete
 * runs for a state. A swipe refresh asks the view model to load again, and the results come back
 * through the same flow.
 */
package com.lorsalix.app.presentation.mountains.baseLiftWait

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.reporting.density.DensityReportingReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.followItemizedStyle
import com.lorsalix.app.presentation.common.extensions.toSlashedMonthDayYearWithTime
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showStaticToolbarMessage
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import com.lorsalix.app.presentation.common.views.adaptive.AdaptiveAdapter
import com.lorsalix.app.presentation.common.views.adaptive.unbindingAdaptiveAdapter
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.ZonedDateTime

/**
 * Implements Refreshable so a swipe gesture reaches onSwipeRefresh.
 */
class BaseLiftWaitFragment : BaseFragment(R.layout.fragment_base_lift_wait), Refreshable {

    internal val viewModel: BaseLiftWaitViewModel by viewModel()

    /**
     * Each DensityReportingReadResponseModel in the list is drawn by a BaseLiftWaitItemView.
     */
    private val adapter by unbindingAdaptiveAdapter<DensityReportingReadResponseModel>()
        .register(BaseLiftWaitItemView::class, DensityReportingReadResponseModel::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.BaseLiftWait)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted holds this block until the view lifecycle reaches STARTED, so states
        // are only handled while the view is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.densityState.collect { handleDensityState(it) }
        }
        // Collection begins before the first load is requested, so the states this load produces
        // reach the collector once the view has started.
        viewModel.loadDensityReport()

        // The view lifecycle has not started yet here, so this hide comes before any state is
        // handled; success later calls showUi.
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
        val listView = requireView().findViewById<RecyclerView>(R.id.list_base_lift_wait)
        setup(listView)
    }

    /**
     * States other than Success, Error and Loading fall through to Unit, but onComplete is still
     * called for them.
     */
    internal fun handleDensityState(state: ResourceState<List<DensityReportingReadResponseModel>>) {
        when (state) {
            is ResourceState.Success -> handleDensitySuccess(state.data)
            is ResourceState.Error -> handleDensityError()
            is ResourceState.Loading -> handleDensityLoading()
            else -> Unit
        }
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleDensitySuccess(model: List<DensityReportingReadResponseModel>) {
        setLastUpdatedLabel(model)
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
        adapter.setItems(model)
    }

    /**
     * Finds the latest updatedAt across every base area of every item. For example, areas at
     * 10:00, null and 11:00 give 11:00, and a null at the start leaves the running value null
     * until a real time appears.
     */
    private fun setLastUpdatedLabel(model: List<DensityReportingReadResponseModel>) {
        var lastOverallUpdatedTime: ZonedDateTime? = null
        for (item in model) {
            for (area in item.baseAreas) {
                val lastUpdatedTime = area.density?.updatedAt
                if (lastOverallUpdatedTime == null ||
                    lastUpdatedTime != null && lastUpdatedTime.isAfter(lastOverallUpdatedTime)
                ) {
                    lastOverallUpdatedTime = lastUpdatedTime
                }
            }
        }

        // If no area has a time, including when the list is empty, no toolbar message is shown.
        lastOverallUpdatedTime?.let {
            val lastUpdateMessage =
                requireContext().getString(R.string.message_last_update, it.toSlashedMonthDayYearWithTime)
            showStaticToolbarMessage(lastUpdateMessage, BASE_LIFT_WAIT_VIEW_TAG)
        }
    }

    private fun handleDensityError() {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(
            requireContext().getString(R.string.message_generic_error)
        )
    }

    private fun handleDensityLoading() {
        showProgressSpinner()
        // On the first load the container is already hidden by onViewCreated, so only a refresh
        // needs to hide what is showing.
        if (isRefreshing()) {
            requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
        }
    }

    private fun setup(recyclerView: RecyclerView) {
        recyclerView.apply {
            followItemizedStyle()
            adapter = this@BaseLiftWaitFragment.adapter
        }
    }

    override fun onSwipeRefresh() {
        // Passes true, while the first load in onViewCreated uses the default.
        viewModel.loadDensityReport(true)
    }

    companion object {
        /**
         * The tag given with the last-update message to showStaticToolbarMessage.
         */
        private const val BASE_LIFT_WAIT_VIEW_TAG = "BASE_LIFT_WAIT_VIEW_TAG"
    }
}
