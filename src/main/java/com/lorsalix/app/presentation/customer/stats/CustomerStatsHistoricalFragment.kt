/*
 * Shows one season's stats for the customer: skier days with a per-mountain breakdown, vertical
 * distance and bowl laps. When the view is created, the list and tab controls are hidden, the
 * title is taken from the "seasonTitle" argument, and the length-system flow is collected to set
 * unitOfMeasurement and the vertical label. Every onStart calls loadStats, and while the view is
 * STARTED the stats state is collected and routed to the handlers below. On success, the
 * skier-days entry and the tracking entry whose seasonId matches the "seasonId" argument are
 * looked up separately, and each section is filled or blanked.
 */
package com.lorsalix.app.presentation.customer.stats

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.SystemOfLength
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.enums.get
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.extensions.convertTo
import com.lorsalix.app.presentation.common.extensions.format
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setInvisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.views.HorizontalDividerView
import com.lorsalix.app.presentation.common.views.SeasonListView
import com.lorsalix.app.presentation.common.views.StatsListView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.TrackingControlView
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView
import com.lorsalix.app.presentation.tempAndUnits.SystemOfLengthViewModel
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerStatsHistoricalFragment : AuthenticatedFragment(R.layout.fragment_stats) {

    private val systemOfLengthViewModel: SystemOfLengthViewModel by viewModel()
    private val customerStatsViewModel: CustomerStatsViewModel by viewModel()

    /**
     * Foot until the length-system flow first emits. It is read only when tracking values are
     * formatted, so a later unit change updates the vertical label but not values already shown.
     */
    var unitOfMeasurement: UnitOfMeasurement = UnitOfMeasurement.Foot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the page view is logged once per fragment instance, not each time
        // the view is recreated.
        Analytics.logPageView(AnalyticsKey.Page.MyStatsAndTracking)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // launches it again each time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch { customerStatsViewModel.customerStatsState.collect(::handleCustomerStatsState) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen requests the stats again.
        customerStatsViewModel.loadStats()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the snow report view when this fragment's view is torn down.
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)?.unregister()
    }

    // Views

    private fun initializeViews() {
        // remove all unnecessary view
        requireView().findViewById<SeasonListView>(R.id.historical_seasons_list)?.isVisible = false
        requireView().findViewById<TextView>(R.id.text_data_tab)?.isVisible = false
        requireView().findViewById<TrackingControlView>(R.id.tracking_control_view)?.isVisible = false
        requireView().findViewById<HorizontalDividerView>(R.id.divider_historical_seasons_list)?.isVisible = false
        // An empty title is shown if the "seasonTitle" argument is missing.
        requireView().findViewById<HorizontalDividerView>(R.id.divider_title)?.title = arguments?.getString("seasonTitle") ?: ""

        systemOfLengthViewModel.getSystemFlow().also { systemFlow ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is paused while the view's lifecycle is below STARTED. Each
                // emission updates unitOfMeasurement, which later tracking-stat formatting reads.
                viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    systemFlow.collect { system ->
                        unitOfMeasurement = when (system) {
                            SystemOfLength.Imperial -> UnitOfMeasurement.Foot
                            SystemOfLength.Metric -> UnitOfMeasurement.Meter
                        }

                        // Only Meter picks the metric label; Foot and every other unit fall back
                        // to the feet label.
                        val verticalStringResource = when (unitOfMeasurement) {
                            UnitOfMeasurement.Meter -> R.string.vertical_meters
                            else -> R.string.vertical_feet
                        }

                        requireView().findViewById<StatsListView>(R.id.vertical_distance_stats_view).title = getString(verticalStringResource)
                    }
                }
            }
        }
    }

    /**
     * Loading, Success and Error each go to their own handler, and any other state is ignored. The
     * spinner is then hidden whenever onComplete treats the state as finished.
     */
    private fun handleCustomerStatsState(state: ResourceState<CustomerStatsReadResponseModel>) {
        when (state) {
            is ResourceState.Loading -> handleCustomerStatsLoading()
            is ResourceState.Success -> handleCustomerStatsSuccess(state.data)
            is ResourceState.Error -> handleCustomerStatsError(state.throwable)
            else -> Unit
        }

        state.onComplete { hideProgressSpinner() }
    }

    private fun handleCustomerStatsLoading() {
        // The spinner is passed inside a WeakReference.
        showProgressSpinner(WeakReference(requireView().findViewById<ProgressBar>(R.id.view_spinner)))

        // Whether a refresh is in progress is passed to setInvisibilityIfVisible, which decides if
        // the stats container is hidden while loading.
        val refreshing = isRefreshing()
        requireView().findViewById<NestedScrollView>(R.id.stats_view)?.setInvisibilityIfVisible(refreshing)
    }

    private fun handleCustomerStatsSuccess(stats: CustomerStatsReadResponseModel) {
        stats
            .skierDays
            .firstOrNull { it.seasonId == arguments?.get("seasonId") }
            .also { skierDaysModel ->
                if (skierDaysModel == null) {
                    handleSkierDaysEmpty()
                } else {
                    handleSkierDaysSuccess(skierDaysModel)
                }
            }

        // Tracking stats are matched independently of skier days, so one section can be filled
        // while the other is blanked.
        stats
            .stats
            .firstOrNull { it.seasonId == arguments?.get("seasonId") }
            .also { trackingStatsModel ->
                if (trackingStatsModel == null) {
                    handleCustomerTrackingStatsEmpty()
                } else {
                    handleCustomerTrackingStatsSuccess(trackingStatsModel)
                }
            }

        // The container is made visible only after both sections have been filled or cleared.
        requireView().findViewById<NestedScrollView>(R.id.stats_view)?.isVisible = true
    }

    private fun handleCustomerStatsError(error: Throwable) {
        // On error only the skier-days section is cleared. The tracking views keep whatever values
        // they last showed.
        handleSkierDaysEmpty()
    }

    private fun handleCustomerTrackingStatsSuccess(customerTrackingStatsModel: CustomerTrackingStatsReadResponseModel) {
        // Both values are converted to the current unit, rounded to the nearest whole number and
        // then formatted. For example, a value of 1234.6 after conversion is shown as the
        // formatted 1235.
        requireView().findViewById<StatsListView>(R.id.vertical_distance_stats_view)?.primaryValue = customerTrackingStatsModel.verticalDistance.total.convertTo(unitOfMeasurement).value.roundToInt().format()
        requireView().findViewById<StatsListView>(R.id.vertical_distance_stats_view)?.secondaryValue = customerTrackingStatsModel.verticalDistance.bestSeason.convertTo(unitOfMeasurement).value.roundToInt().format()

        // Bowl laps are formatted as given, with no unit conversion.
        requireView().findViewById<StatsListView>(R.id.bowl_laps_stats_view)?.primaryValue = customerTrackingStatsModel.bowlLaps.format()
    }

    private fun handleCustomerTrackingStatsEmpty() {
        // tertiaryValue is cleared here even though the success path never sets it.
        requireView().findViewById<StatsListView>(R.id.vertical_distance_stats_view)?.let {
            it.primaryValue = ""
            it.secondaryValue = ""
            it.tertiaryValue = ""
        }
        requireView().findViewById<StatsListView>(R.id.bowl_laps_stats_view)?.primaryValue = ""
    }

    private fun handleSkierDaysSuccess(skierDays: CustomerStatsSkierDaysReadResponseModel) {
        // The headline count uses the Mountain.All entry, and a missing entry shows 0.
        requireView().findViewById<StatsListView>(R.id.skier_days_stats_view)?.primaryValue = (skierDays.days[Mountain.All] ?: 0).format()
        // Builds one stat for each mountain from Mountain.get(). Each stat is a unitless count
        // (UnitOfMeasurement.None), so a mountain with no entry in days still appears with 0.
        requireView().findViewById<SnowReportView>(R.id.snow_report_view).resourceState =
            ResourceState.Success(
                Mountain
                    .get()
                    .map {
                        SnowReportView.MountainStat(
                            mountain = it,
                            measurement = MeasurementModel(
                                value = (skierDays.days[it] ?: 0).toFloat(),
                                unitOfMeasurement = UnitOfMeasurement.None,
                            ),
                        )
                    }
                    .map { it.toSnowReportItemModel() }
            )
    }

    private fun handleSkierDaysEmpty() {
        requireView().findViewById<StatsListView>(R.id.skier_days_stats_view)?.primaryValue = ""

        // Setting ResourceState.Empty lets the snow report view show its own empty state instead
        // of per-mountain rows.
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)?.resourceState = ResourceState.Empty
    }
}
