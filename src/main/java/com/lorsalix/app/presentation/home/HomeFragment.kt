/*
 * Drives the home dashboard screen, where three view models each feed one or more card views. In
 * onViewCreated the fragment starts collecting each view model's state flow and then triggers the
 * first loads. Each ResourceState that arrives goes to a handler, which looks up the matching card
 * by id and assigns the state to it, reshaping the data only for the snow report. Swipe refresh
 * reloads all three sources with CachePolicy.Refresh. A login started from the skier days card
 * comes back through the activity result launcher, which reloads everything, and the
 * authentication callbacks switch that card's authenticated flag.
 */
package com.lorsalix.app.presentation.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.dashboard.DashboardReadResponseModel
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BottomNavigationFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.FeaturedContentView
import com.lorsalix.app.presentation.common.views.SkierDaysCardView
import com.lorsalix.app.presentation.common.views.WeatherCardView
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView
import com.lorsalix.app.presentation.customer.stats.skierDays.CustomerStatsSkierDaysViewModel
import com.lorsalix.app.presentation.featuredContent.FeaturedContentViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the dashboard inside the bottom navigation and takes part in swipe-to-refresh through
 * Refreshable.
 */
class HomeFragment : BottomNavigationFragment(
    R.layout.fragment_home
), Refreshable {

    /**
     * Koin supplies these view models, scoped to this fragment, so the same instances outlive
     * recreation of the view.
     */
    private val homeViewModel by viewModel<HomeViewModel>()
    private val customerStatsSkierDaysViewModel by viewModel<CustomerStatsSkierDaysViewModel>()
    private val featuredContentViewModel by viewModel<FeaturedContentViewModel>()

    /**
     * Handed to the skier days card during its Init state and used here to handle the login
     * result.
     */
    private val appAuth: AppAuthUtil by inject()

    /**
     * Registered as a property initializer so registration happens when the fragment is
     * constructed, as AndroidX requires before the fragment is created. Only RESULT_OK is acted
     * on, so a cancelled login changes nothing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs in the home view model's scope, so the work is tied to the view model rather
            // than to the view. The login result is handled first, then authentication is
            // refreshed, and only then are the three loads requested.
            homeViewModel.viewModelScope.launch {
                appAuth.handleLoginActivityResult(result.data)
                refreshAuthentication()

                setupDashboard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so the page view is counted once for each fragment instance, not
        // each time the view is recreated.
        Analytics.logPageView(AnalyticsKey.Page.Dashboard)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, which includes coming back to this screen from another activity.
        requireMainActivity().handleBranchPostAuthenticationLink()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view lifecycle is destroyed. The handlers call requireView, so they depend on
        // running only while a view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            homeViewModel.dashboardState.collect(::handleDashboardState)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            homeViewModel.reviewDialogFlow.collect(::handleReviewDialog)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            customerStatsSkierDaysViewModel.skierDaysState.collect(::handleSkierDaysState)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            featuredContentViewModel.featuredContentState.collect(::handleFeaturedContentState)
        }

        // Any true value this emits is picked up by the reviewDialogFlow collector started above.
        homeViewModel.showReviewDialogIfNeeded(requireContext())

        // The first load happens after every collector has been launched.
        setupDashboard()
    }

    /**
     * All three sources are reloaded independently with the Refresh policy.
     */
    override fun onSwipeRefresh() {
        homeViewModel.loadDashboard(cachePolicy = CachePolicy.Refresh)
        customerStatsSkierDaysViewModel.loadSkierDays(cachePolicy = CachePolicy.Refresh)
        featuredContentViewModel.loadFeaturedContent(cachePolicy = CachePolicy.Refresh)
    }

    /**
     * Uses the same three loads as swipe refresh but with CachePolicy.Always. It runs when the
     * view is created and again after a successful login.
     */
    private fun setupDashboard() {
        homeViewModel.loadDashboard(cachePolicy = CachePolicy.Always)
        customerStatsSkierDaysViewModel.loadSkierDays(cachePolicy = CachePolicy.Always)
        featuredContentViewModel.loadFeaturedContent(cachePolicy = CachePolicy.Always)
    }

    /**
     * Loading is passed to no card, so each card keeps showing its last state until a later one
     * arrives.
     */
    private fun handleDashboardState(state: ResourceState<DashboardReadResponseModel>) {
        when (state) {
            is ResourceState.Init -> handleDashboardInit(
                initialState = state
            )
            is ResourceState.Loading -> Unit
            is ResourceState.Success -> handleDashboardSuccess(
                successState = state
            )
            is ResourceState.Empty -> handleDashboardEmpty(
                emptyState = state
            )
            is ResourceState.Error -> handleDashboardError(
                errorState = state
            )
        }
        // The same progress spinner is shared by all three streams, and each stream's handler
        // requests the hide through onComplete on its own state.
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleSkierDaysState(state: ResourceState<CustomerStatsSkierDaysReadResponseModel>) {
        when (state) {
            is ResourceState.Init -> handleSkierDaysInit(
                initialState = state
            )
            is ResourceState.Loading -> Unit
            is ResourceState.Success -> handleSkierDaysSuccess(
                successState = state
            )
            is ResourceState.Empty -> handleSkierDaysEmpty(
                emptyState = state
            )
            is ResourceState.Error -> handleSkierDaysError(
                errorState = state
            )
        }
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleFeaturedContentState(state: ResourceState<List<FeaturedContentReadResponseModel>>) {
        when (state) {
            is ResourceState.Init -> handleFeaturedContentInit(
                initialState = state
            )
            is ResourceState.Loading -> Unit
            is ResourceState.Success -> handleFeaturedContentSuccess(
                successState = state
            )
            is ResourceState.Empty -> handleFeaturedContentEmpty(
                emptyState = state
            )
            is ResourceState.Error -> handleFeaturedContentError(
                errorState = state
            )
        }
        state.onComplete { hideProgressSpinner() }
    }

    /**
     * Both dashboard cards start from the same Init state.
     */
    private fun handleDashboardInit(initialState: ResourceState.Init) {
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)
            .resourceState = initialState
        requireView().findViewById<WeatherCardView>(R.id.current_weather_card_view)
            .resourceState = initialState
    }

    /**
     * The weather card gets the success state unchanged. The snow report gets a newly built
     * Success list with one item per snowfall entry, so three entries give three items. An empty
     * snowfall list still yields Success with no items, not Empty.
     */
    private fun handleDashboardSuccess(successState: ResourceState.Success<DashboardReadResponseModel>) {
        setLastUpdated(successState.data.updateAt)
        requireView().findViewById<WeatherCardView>(R.id.current_weather_card_view)
            .resourceState = successState
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)
            .resourceState = ResourceState.Success(
                    data = successState.data.snowfall.map {
                        // The item is built from the entry's 24-hour measurement and then copied
                        // with a navigation action to mountain details. Its arguments carry the
                        // mountain's display text and its enum name.
                        SnowReportView.MountainStat(
                            mountain = it.mountain,
                            measurement = it.hours24
                        )
                            .toSnowReportItemModel()
                            .copy(
                                action = R.id.action_global_mountain_details,
                                args = bundleOf(
                                    "mountainTitle" to it.mountain.text(),
                                    "mountainName" to it.mountain.name
                                )
                            )
                    }
                )
    }

    /**
     * An empty dashboard response blanks both cards together.
     */
    private fun handleDashboardEmpty(emptyState: ResourceState.Empty) {
        requireView().findViewById<WeatherCardView>(R.id.current_weather_card_view)
            .resourceState = emptyState
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)
            .resourceState = emptyState
    }

    /**
     * Both cards show the same error state.
     */
    private fun handleDashboardError(errorState: ResourceState.Error) {
        requireView().findViewById<WeatherCardView>(R.id.current_weather_card_view)
            .resourceState = errorState
        requireView().findViewById<SnowReportView>(R.id.snow_report_view)
            .resourceState = errorState
    }

    /**
     * Besides the Init state, the card receives appAuth and the launcher so it can start a login
     * itself. The resulting activity result then comes back to resultLauncher above.
     */
    private fun handleSkierDaysInit(initialState: ResourceState.Init) {
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .resourceState = initialState
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .appAuth = appAuth
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .resultLauncher = resultLauncher
    }

    private fun handleSkierDaysSuccess(successState: ResourceState.Success<CustomerStatsSkierDaysReadResponseModel>) {
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .resourceState = successState
    }

    private fun handleSkierDaysEmpty(emptyState: ResourceState.Empty) {
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .resourceState = emptyState
    }

    private fun handleSkierDaysError(errorState: ResourceState.Error) {
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .resourceState = errorState
    }

    /**
     * Only true starts the Play in-app review flow, and false is ignored.
     */
    private fun handleReviewDialog(showReviewDialog: Boolean) {
        if (showReviewDialog.not()) {
            return
        }
        val manager = ReviewManagerFactory.create(requireContext())
        // The request completes asynchronously, and a failed request is dropped without any
        // message.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // The fragment may have been detached by the time the request completes, in which
                // case activity is null and the review is skipped.
                val activity = activity ?: return@addOnCompleteListener
                // The outcome of launchReviewFlow is not observed, so nothing here depends on
                // whether the review is shown.
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }

    /**
     * These callbacks call requireView, which throws if no view exists, so they rely on being
     * invoked while the view is alive.
     */
    override fun onAuthenticated() {
        super.onAuthenticated()
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .isAuthenticated = true
    }

    override fun onUnauthenticated() {
        super.onUnauthenticated()
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .isAuthenticated = false
    }

    /**
     * An authentication error is shown on the card the same way as being signed out.
     */
    override fun onAuthenticationError(error: Throwable) {
        super.onAuthenticationError(error)
        requireView().findViewById<SkierDaysCardView>(R.id.skier_days_card_view)
            .isAuthenticated = false
    }

    /**
     * The featured content handlers pass each state to the view unchanged.
     */
    private fun handleFeaturedContentInit(initialState: ResourceState.Init) {
        requireView().findViewById<FeaturedContentView>(R.id.view_featured_content)
            .resourceState = initialState
    }

    private fun handleFeaturedContentSuccess(successState: ResourceState.Success<List<FeaturedContentReadResponseModel>>) {
        requireView().findViewById<FeaturedContentView>(R.id.view_featured_content)
            .resourceState = successState
    }

    private fun handleFeaturedContentEmpty(emptyState: ResourceState.Empty) {
        requireView().findViewById<FeaturedContentView>(R.id.view_featured_content)
            .resourceState = emptyState
    }

    private fun handleFeaturedContentError(errorState: ResourceState.Error) {
        requireView().findViewById<FeaturedContentView>(R.id.view_featured_content)
            .resourceState = errorState
    }

    companion object {
        /**
         * Takes no arguments and returns a new fragment on every call.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
