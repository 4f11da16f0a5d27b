/*
 * Shows the aspen card screen by collecting one combined ResourceState from AspenCardViewModel and
 * splitting its customer, feature flag, season and orders sub-states across three custom views.
 * Cards and orders are loaded on every onResume and on swipe refresh, and every emission is routed
 * through handleAspenCardsState. The content layout starts hidden and is shown only after a
 * Success or Error arrives. The list and action card views register against the view lifecycle
 * scope in onViewCreated and unregister in onDestroyView, so both calls must stay paired.
 */
package com.lorsalix.app.presentation.aspenCard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setOnSwipeRefreshListener
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ActionCardManageCardGroupView
import com.lorsalix.app.presentation.common.views.AspenCardListView
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import com.lorsalix.app.presentation.seasons.SeasonUiModel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class AspenCardFragment : AuthenticatedFragment(R.layout.fragment_aspen_card),
    Refreshable {
    /**
     * Provided by Koin's viewModel delegate and scoped to this fragment, so the loads started in
     * onResume and the flow collected in onViewCreated use the same instance.
     */
    private val aspenCardViewModel by viewModel<AspenCardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.AspenCard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listener reloads only the cards with CachePolicy.Refresh, while onSwipeRefresh from
        // Refreshable also reloads orders.
        setOnSwipeRefreshListener { aspenCardViewModel.loadAspenCards(CachePolicy.Refresh) }

        // The content stays hidden until handleAspenCardsSuccess calls showUi or
        // handleAspenCardsError shows the error, so partly filled views are never on screen.
        view.findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()

        // Registered with the view lifecycle scope rather than the fragment's, so its work follows
        // the view; unregister in onDestroyView is the matching call.
        view.findViewById<AspenCardListView>(R.id.aspen_card_list_view).apply {
            register(viewLifecycleOwner.lifecycleScope)
        }

        view.findViewById<ActionCardManageCardGroupView>(R.id.action_card_group_cta).apply {
            register(viewLifecycleOwner.lifecycleScope)
        }

        // launchWhenStarted pauses collection while the view is below STARTED, so stopped views
        // receive no updates.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            aspenCardViewModel.aspenCardsState.collect { state ->
                handleAspenCardsState(state)
            }
        }

        // OrdersListView registers without a scope, and only once the view has reached STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            view.findViewById<OrdersListView>(R.id.orders_list_view).apply {
                register()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume with the default cache policy, including when the user comes back
        // from another screen; orders are requested separately from cards.
        aspenCardViewModel.loadAspenCards()
        aspenCardViewModel.loadOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        requireView().findViewById<AspenCardListView>(R.id.aspen_card_list_view).unregister()
        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_group_cta).unregister()
        requireView().findViewById<OrdersListView>(R.id.orders_list_view).unregister()
    }

    override fun onSwipeRefresh() {
        aspenCardViewModel.loadAspenCards(CachePolicy.Refresh)

        aspenCardViewModel.loadOrders()
    }

    /**
     * Loading shows the spinner, Success distributes the sub-states and Error shows the message.
     * Every state then goes to onComplete, which hides the spinner that handleAspenCardsLoading
     * showed.
     */
    private fun handleAspenCardsState(state: ResourceState<AspenCardResourceStates>) {
        when (state) {
            is ResourceState.Loading -> handleAspenCardsLoading()
            is ResourceState.Success -> handleAspenCardsSuccess(state.data)
            is ResourceState.Error -> handleAspenCardsError(state.throwable)
            else -> {
            }
        }

        state.onComplete { hideProgressSpinner() }
    }

    /**
     * Success fills both views with the customer's data, Empty resets them to signed-out defaults,
     * and any other state leaves them unchanged.
     */
    private fun handleCustomerState(state: ResourceState<CustomerReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleCustomerSuccess(state.data)
            is ResourceState.Empty -> handleCustomerEmpty()
            else -> {
            }
        }
    }

    private fun handleFeatureFlagsState(state: ResourceState<FeatureFlagsReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleFeatureFlagsSuccess(state.data)
            is ResourceState.Empty -> handleFeatureFlagsEmpty()
            else -> {
            }
        }
    }

    private fun handleCurrentSeasonState(state: ResourceState<SeasonUiModel>) {
        when (state) {
            is ResourceState.Success -> handleCurrentSeasonSuccess(state.data)
            is ResourceState.Empty -> handleCurrentSeasonEmpty()
            else -> {
            }
        }
    }

    /**
     * Empty hides the orders list outright, while Success sets its visibility from the list size.
     */
    private fun handleOrdersState(state: ResourceState<List<ReloadTransactionReadResponseModel>>) {
        when (state) {
            is ResourceState.Success -> handleOrdersSuccess(state.data)
            is ResourceState.Empty -> requireView().findViewById<OrdersListView>(R.id.orders_list_view).apply {
                visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun handleAspenCardsLoading() {
        // During a swipe refresh the current content stays visible and only the spinner is added;
        // a fresh load hides the content first.
        if (!isRefreshing()) {
            requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
        }

        showProgressSpinner()
    }

    /**
     * The sub-states are applied before showUi, so the content appears already filled in.
     */
    private fun handleAspenCardsSuccess(states: AspenCardResourceStates) {
        handleCustomerState(states.customerResourceState)
        handleFeatureFlagsState(states.featureFlagsResourceState)
        handleCurrentSeasonState(states.currentSeasonResourceState)
        handleOrdersState(states.ordersResourceState)
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
    }

    private fun handleAspenCardsError(error: Throwable) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(error.message)
    }

    private fun handleCustomerSuccess(customer: CustomerReadResponseModel) {
        requireView().findViewById<AspenCardListView>(R.id.aspen_card_list_view).apply {
            isAuthenticated = true
            // Household members get only a name and the days remaining; their age is left to
            // Customer's default.
            this.customer = AspenCardListView.Customer(
                customer.name.full,
                customer.age,
                customer.totalDaysRemaining
            )
            household = customer.household.map {
                AspenCardListView.Customer(
                    it.name.full,
                    totalDaysRemaining = it.totalDaysRemaining
                )
            }
        }

        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_group_cta).apply {
            customerAge = customer.age
            isEligibleToReloadCard = customer.isEligibleToReload
            isAuthenticated = true
        }
    }

    /**
     * With no customer, both views are flagged unauthenticated, the age falls back to DEFAULT_AGE
     * and reloading is disabled.
     */
    private fun handleCustomerEmpty() {
        requireView().findViewById<AspenCardListView>(R.id.aspen_card_list_view).apply {
            isAuthenticated = false
        }

        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_group_cta).apply {
            customerAge = ActionCardManageCardGroupView.DEFAULT_AGE
            isEligibleToReloadCard = false
            isAuthenticated = false
        }
    }

    private fun handleFeatureFlagsSuccess(featureFlags: FeatureFlagsReadResponseModel) {
        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_group_cta).apply {
            canPurchaseCard = featureFlags.canPurchaseCard
            canReloadCard = featureFlags.canReloadCard
        }
    }

    /**
     * Missing feature flags turn off both purchasing and reloading.
     */
    private fun handleFeatureFlagsEmpty() {
        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_group_cta).apply {
            canPurchaseCard = false
            canReloadCard = false
        }
    }

    private fun handleCurrentSeasonSuccess(currentSeason: SeasonUiModel) {
        requireView().findViewById<AspenCardListView>(R.id.aspen_card_list_view).apply {
            this.currentSeason = currentSeason.description
        }
    }

    private fun handleOrdersSuccess(orders: List<ReloadTransactionReadResponseModel>) {
        requireView().findViewById<OrdersListView>(R.id.orders_list_view).apply {
            // Two orders give VISIBLE and an empty list gives GONE; the list is assigned in either
            // case.
            visibility = if (orders.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        requireView().findViewById<OrdersListView>(R.id.orders_list_view).apply {
            this.orders = orders
        }
    }

    private fun handleCurrentSeasonEmpty() {
        requireView().findViewById<AspenCardListView>(R.id.aspen_card_list_view).apply {
            // With no current season, the label is cleared instead of keeping a previous value.
            currentSeason = ""
        }
    }
}
