/*
 * Shows the signed-in customer's stats screen: skier days per mountain for the current season, a
 * list of earlier winter seasons, and tracked vertical distance and bowl laps. onStart and
 * onSwipeRefresh start loads on the stats and tracking view models. Collectors launched in
 * onViewCreated receive the resulting ResourceState updates and send each one to a handler method.
 * A separate collector in initializeViews follows the length-system setting, and it uses the
 * cached lastTrackingStats to redraw distances in the new unit without a reload. Most views are
 * looked up on each access through the nullable view, so handlers do nothing once the view is
 * gone.
 */
package com.lorsalix.app.presentation.customer.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import com.lorsalix.app.common.extensions.ifNull
import com.lorsalix.app.domain.common.CachePolicy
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
import com.lorsalix.app.domain.seasons.Season
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.convertTo
import com.lorsalix.app.presentation.common.extensions.format
import com.lorsalix.app.presentation.common.extensions.setInvisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showTrackingBottomsheetIfPermissionGranted
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.fragments.Trackable
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.HorizontalDividerView
import com.lorsalix.app.presentation.common.views.SeasonListView
import com.lorsalix.app.presentation.common.views.StatsListView
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.TrackingControlView
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView
import com.lorsalix.app.presentation.seasons.toUiModel
import com.lorsalix.app.presentation.tempAndUnits.SystemOfLengthViewModel
import com.lorsalix.app.presentation.tracking.TrackingViewModel
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerStatsFragment : AuthenticatedFragment(R.layout.fragment_stats), Refreshable, Trackable {

    /**
     * sharedViewModel gives an instance scoped to the host activity, so tracking state is shared
     * with other fragments there; the two viewModel delegates below are scoped to this fragment.
     */
    private val trackingViewModel by sharedViewModel<TrackingViewModel>()
    private val customerStatsViewModel by viewModel<CustomerStatsViewModel>()

    private val systemOfLengthViewModel by viewModel<SystemOfLengthViewModel>()
    /**
     * Display unit for distances, replaced by the length-system collector in initializeViews; it
     * stays Foot until that flow emits, and handleCustomerTrackingStatsSuccess converts every
     * distance into it.
     */
    var unitOfMeasurement: UnitOfMeasurement = UnitOfMeasurement.Foot

    /**
     * Holds the last successful tracking result so a unit change can redraw it;
     * handleCustomerTrackingStatsEmpty resets it to null so stale values are not restored.
     */
    private var lastTrackingStats: CustomerTrackingStatsReadResponseModel? = null

    /**
     * Like the other lookups below, this runs findViewById on every read and yields null when the
     * fragment has no view, so each ?. update becomes a no-op after onDestroyView.
     */
    private val tvDataTab get() = view?.findViewById<TextView>(R.id.text_data_tab)

    /**
     * Unlike the other lookups, this uses requireView() and throws without a view; it is read only
     * inside a collector tied to the view lifecycle.
     */
    private val motionLayoutStats get() =
        requireView().findViewById<MotionLayout>(R.id.motion_layout_stats)

    private val snowReportView get() = view?.findViewById<SnowReportView>(R.id.snow_report_view)
    private val statsListViewVertical get() =
        view?.findViewById<StatsListView>(R.id.vertical_distance_stats_view)
    private val statsListViewSkierDays get() =
        view?.findViewById<StatsListView>(R.id.skier_days_stats_view)
    private val statsListViewBowlLaps get() = view?.findViewById<StatsListView>(R.id.bowl_laps_stats_view)
    private val historicalSeasonsList get() = view?.findViewById<SeasonListView>(R.id.historical_seasons_list)

    private val statView get() = view?.findViewById<NestedScrollView>(R.id.stats_view)
    private val viewSpinner get() = view?.findViewById<ProgressBar>(R.id.view_spinner)

    private val dividerTitle get() = view?.findViewById<HorizontalDividerView>(R.id.divider_title)
    private val dividerHistoricalSeasonsList get() =
        view?.findViewById<HorizontalDividerView>(R.id.divider_historical_seasons_list)

    private val trackingControlView get() = view?.findViewById<TrackingControlView>(R.id.tracking_control_view)

    override fun trackingViewModel(): TrackingViewModel = trackingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logPageView(AnalyticsKey.Page.MyStatsAndTracking)
    }

    /**
     * Built lazily on first access, which happens in onCreateView through register();
     * onTrackingButtonClicked later calls request() on this same instance.
     */
    private val locationPermissionForTracking by lazy {
        showTrackingBottomsheetIfPermissionGranted(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        locationPermissionForTracking.register()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Views are made visible and the unit collector is started before the tracking control
        // registers and the data collectors below begin.
        initializeViews()
        trackingControlView?.register()

        /**
         * Collects the tracking and stats flows each time the view lifecycle reaches [Lifecycle.State.STARTED]
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the three child coroutines when the view drops below
            // STARTED and relaunches them on return, so each flow is collected again from scratch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    trackingViewModel.trackingStatsFlow.distinctUntilChanged().collect { customerTrackingStatsState ->
                        handleCustomerTrackingStatsState(customerTrackingStatsState = customerTrackingStatsState)
                    }
                }

                launch {
                    // Unlike the tracking flows, this one has no distinctUntilChanged, so a
                    // repeated equal state still reaches the handler and its spinner handling.
                    customerStatsViewModel.customerStatsState.collect { customerStatsState ->
                        handleCustomerStatsState(customerStatsState = customerStatsState)
                    }
                }

                launch {
                    trackingViewModel.isTrackingFlow.distinctUntilChanged().collect { isTracking ->
                        if (isTracking) {
                            motionLayoutStats.transitionToEnd()
                        } else {
                            motionLayoutStats.transitionToStart()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start with the default cache policy; results reach the screen only through
        // the collectors set up in onViewCreated.
        customerStatsViewModel.loadStats()
        trackingViewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The snow report and season list are unregistered here while the view still exists; after
        // this point, getters such as snowReportView return null.
        snowReportView?.unregister()
        historicalSeasonsList?.unregister()
    }

    override fun onSwipeRefresh() {
        // The refresh reloads stats and only the tracking stats, not everything that loadData
        // covers, and passes CachePolicy.Refresh instead of the default.
        customerStatsViewModel.loadStats(cachePolicy = CachePolicy.Refresh)
        trackingViewModel.loadCustomerTrackingStats(cachePolicy = CachePolicy.Refresh)
    }

    override fun onTrackingButtonClicked() {
        locationPermissionForTracking.request()
    }

    private fun initializeViews() {
        historicalSeasonsList?.isVisible = true
        trackingControlView?.isVisible = true
        dividerHistoricalSeasonsList?.isVisible = true
        dividerTitle?.title = getString(R.string.current_season)

        val systemOfLengthStateFlow = systemOfLengthViewModel.getSystemFlow()

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends this collector while the view is below STARTED, so unit
            // changes apply only once it is visible again.
            viewLifecycleOwner.lifecycle.whenStarted {
                // For each emission, this sets the unit, relabels the tab and the vertical title,
                // and then redraws any cached tracking stats.
                systemOfLengthStateFlow.collect { system ->
                    when(system) {
                        SystemOfLength.Imperial -> unitOfMeasurement = UnitOfMeasurement.Foot
                        SystemOfLength.Metric -> unitOfMeasurement = UnitOfMeasurement.Meter
                    }
                    tvDataTab?.apply {
                        // Until tracking data arrives, the tab shows a zero Foot measurement
                        // rendered for the current unit; handleCustomerTrackingStatsSuccess later
                        // replaces it with today's distance.
                        text = requireContext().appendUnitOfMeasurement(
                            MeasurementModel(0.0f, UnitOfMeasurement.Foot),
                            unitOfMeasurement
                        )
                        visibility = View.VISIBLE
                    }
                    // Any unit other than Meter, including the Foot default, gets the feet title.
                    val verticalDistanceTitle = when (unitOfMeasurement) {
                        UnitOfMeasurement.Meter -> R.string.vertical_meters
                        else -> R.string.vertical_feet
                    }
                    statsListViewVertical?.title = getString(verticalDistanceTitle)
                    // Redraws the stored stats in the new unit; for example, switching from
                    // Imperial to Metric re-converts the same totals to meters with no network
                    // call.
                    lastTrackingStats?.let { handleCustomerTrackingStatsSuccess(it) }
                }
            }
        }
    }

    private fun handleCustomerStatsState(customerStatsState: ResourceState<CustomerStatsReadResponseModel>) {
        when (customerStatsState) {
            is ResourceState.Loading -> handleCustomerStatsLoading()
            is ResourceState.Success -> handleCustomerStatsSuccess(enrichedCustomerStats = customerStatsState.data)
            is ResourceState.Error -> handleCustomerStatsError(throwable = customerStatsState.throwable)
            is ResourceState.Empty -> Unit
            else -> Unit
        }
        // The spinner is hidden through onComplete after the state-specific handler runs, for
        // whichever states that helper treats as finished.
        customerStatsState.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleCustomerStatsLoading() {
        // The spinner is passed inside a WeakReference, so the helper does not keep a strong
        // reference to the view.
        showProgressSpinner(WeakReference(viewSpinner))

        val isRefreshing = isRefreshing()

        // Whether a swipe refresh is in progress decides how the content view is hidden during
        // loading; handleCustomerStatsSuccess shows it again.
        statView?.setInvisibilityIfVisible(isRefreshing)
    }

    /**
     * The returned season is one whose start and end both include now, with bounds inclusive and
     * now read again for each element. If no season covers now, the one with the latest endDate is
     * used; for example, between seasons the one that ended most recently is returned. The result
     * is null only for an empty list.
     */
    private fun List<SeasonReadResponseModel>.getCurrentSeason(): SeasonReadResponseModel? {
        // Falls back to the season that ended last when no season contains the current date
        return find {
            val now = LocalDateTime.now()
            now >= it.startDate && now <= it.endDate
        }.ifNull { maxByOrNull { it.endDate } }
    }

    private fun List<SeasonReadResponseModel>.getWinterSeasons(
        currentSeasonId: String
    ): List<SeasonReadResponseModel> {
        // The lower bound is midnight on January 1 of MIN_WINTER_SEASON_YEAR, and a season
        // starting exactly then is kept.
        val minimumWinterSeasonYear = LocalDateTime.parse("$MIN_WINTER_SEASON_YEAR-01-01T00:00")
        // Keeps only Winter seasons from that bound on, drops the current season by id, and orders
        // the rest newest first for the historical list.
        return filter {
            it.type == Season.Winter &&
                it.startDate >= minimumWinterSeasonYear &&
                it.id != currentSeasonId
        }.sortedByDescending { it.startDate }
    }

    private fun handleCustomerStatsSuccess(enrichedCustomerStats: CustomerStatsReadResponseModel) {
        val currentSeason = enrichedCustomerStats.seasons.getCurrentSeason()
        val historicalSeasons = enrichedCustomerStats.seasons.getWinterSeasons(currentSeasonId = currentSeason?.id.orEmpty())
        // There are three outcomes. If a current season has a matching skier-day entry, those days
        // are shown. If a current season exists but has no entry, the views are cleared. If there
        // is no current season, which happens only for an empty season list, the code takes the
        // error path.
        currentSeason?.let { nnCurrentSeason ->
            enrichedCustomerStats.skierDays.find { skierEntry ->
                skierEntry.seasonId == nnCurrentSeason.id
            }?.let { currentSeasonSkierDays ->
                handleSkierDaysSuccess(currentSeasonSkierDays)
            } ?: handleSkierDaysEmpty()
        } ?: handleCustomerStatsError(Exception("Could not determine current season"))

        if (historicalSeasons.isEmpty()) {
            handleHistoricalSeasonsEmpty()
        } else {
            handleHistoricalSeasonsSuccess(historicalSeasons)
        }

        // Shown after every success, whichever skier-day branch ran, which undoes any hiding done
        // while loading.
        statView?.isVisible = true
    }

    /**
     * Reached both for load errors and when no current season can be found; both cases only clear
     * the skier-day views.
     */
    private fun handleCustomerStatsError(throwable: Throwable) {
        handleSkierDaysEmpty()
    }

    private fun handleCustomerTrackingStatsState(customerTrackingStatsState: ResourceState<CustomerTrackingStatsReadResponseModel>) {
        when (customerTrackingStatsState) {
            is ResourceState.Loading -> handleCustomerTrackingStatsLoading()
            is ResourceState.Success -> handleCustomerTrackingStatsSuccess(customerTrackingStatsModel = customerTrackingStatsState.data)
            is ResourceState.Empty -> handleCustomerTrackingStatsEmpty()
            is ResourceState.Error -> handleCustomerTrackingStatsError(throwable = customerTrackingStatsState.throwable)
            else -> Unit
        }
        customerTrackingStatsState.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleCustomerTrackingStatsLoading() {
    }

    /**
     * Each distance is converted to unitOfMeasurement, rounded with roundToInt and then formatted.
     * Ties round up, so 1234.5 becomes 1235 and 1234.4 becomes 1234.
     */
    private fun handleCustomerTrackingStatsSuccess(customerTrackingStatsModel: CustomerTrackingStatsReadResponseModel) {
        // Stored before drawing so the unit collector can redraw this same result later.
        lastTrackingStats = customerTrackingStatsModel
        statsListViewVertical?.primaryValue = customerTrackingStatsModel
            .verticalDistance
            .total
            .convertTo(unitOfMeasurement)
            .value
            .roundToInt()
            .format()
        statsListViewVertical?.secondaryValue = customerTrackingStatsModel
            .verticalDistance
            .bestSeason
            .convertTo(unitOfMeasurement)
            .value
            .roundToInt()
            .format()
        statsListViewVertical?.tertiaryValue = customerTrackingStatsModel
            .verticalDistance
            .today
            .convertTo(unitOfMeasurement)
            .value
            .roundToInt()
            .format()
        tvDataTab?.text = requireContext().appendUnitOfMeasurement(
            customerTrackingStatsModel.verticalDistance.today,
            unitOfMeasurement
        )
        statsListViewBowlLaps?.primaryValue = customerTrackingStatsModel.bowlLaps.format()
    }

    private fun handleCustomerTrackingStatsEmpty() {
        lastTrackingStats = null
        // Clears the values with blank strings instead of hiding the views.
        statsListViewVertical?.primaryValue = ""
        statsListViewVertical?.secondaryValue = ""
        statsListViewVertical?.tertiaryValue = ""
        statsListViewBowlLaps?.primaryValue = ""
    }

    private fun handleCustomerTrackingStatsError(throwable: Throwable) {
    }

    private fun handleSkierDaysSuccess(skierDays: CustomerStatsSkierDaysReadResponseModel) {
        // If there is no Mountain.All entry, the total shows 0.
        statsListViewSkierDays?.primaryValue =
            (skierDays.days[Mountain.All] ?: 0).format()
        // Builds one MountainStat for each mountain that Mountain.get() returns, and a mountain
        // with no entry gets 0. For example, days containing only All = 12 shows 12 as the total
        // and 0 for every listed mountain. UnitOfMeasurement.None marks these values as plain
        // counts.
        snowReportView?.resourceState =
            ResourceState.Success(
                data = Mountain.get().map { mountain ->
                    SnowReportView.MountainStat(
                        mountain = mountain,
                        measurement = MeasurementModel(
                            (skierDays.days[mountain] ?: 0).toFloat(),
                            UnitOfMeasurement.None
                        )
                    ).toSnowReportItemModel()
                }
            )
    }

    private fun handleSkierDaysEmpty() {
        statsListViewSkierDays?.primaryValue = ""
        // Puts the snow report into its Empty state, which is distinct from a Success state with
        // zero values.
        snowReportView?.resourceState = ResourceState.Empty
    }

    private fun handleHistoricalSeasonsSuccess(historicalSeasons: List<SeasonReadResponseModel>) {
        // Keeps the newest-first order produced by getWinterSeasons.
        historicalSeasonsList?.seasonItems = historicalSeasons.map { it.toUiModel() }
    }

    private fun handleHistoricalSeasonsEmpty() {
    }

    companion object {
        /**
         * Winter seasons starting before January 1 of this year are left out of the historical
         * list.
         */
        const val MIN_WINTER_SEASON_YEAR = 2017
    }
}
