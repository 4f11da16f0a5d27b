/*
 * Shows the signed-in customer's rewards screen. It logs a page view on creation, reloads rewards
 * on every resume, and forces a refresh on swipe. While the view is started, it collects one
 * combined state from the view model. Loading shows the spinner, Error shows an error in the
 * layout, and Success reveals the content and passes the inner customer and rewards states to
 * their own handlers. The rewards list view is registered with the view's lifecycle scope when the
 * view is created and unregistered when it is destroyed.
 */
package com.lorsalix.app.presentation.customer.rewards

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.rewards.CustomerRewardReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setOnSwipeRefreshListener
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import com.lorsalix.app.presentation.common.views.RewardsListView
import com.lorsalix.app.presentation.common.views.TitleHeaderView
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDate

class CustomerRewardsFragment : AuthenticatedFragment(R.layout.fragment_rewards) {

    /**
     * Koin supplies this view model, and its rewardsState flow drives the UI updates below.
     */
    private val rewardsViewModel: CustomerRewardsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logPageView(AnalyticsKey.Page.Rewards)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swipe refresh listener
        setOnSwipeRefreshListener {
            // A swipe passes the Refresh cache policy, whereas onResume calls loadRewards with its
            // default policy.
            rewardsViewModel.loadRewards(cachePolicy = CachePolicy.Refresh)
        }

        // The content starts hidden and stays so until a Success state calls showUi or an Error
        // state shows the error.
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()

        // Register rewards list to the view lifecycle
        requireView().findViewById<RewardsListView>(R.id.view_rewards)
            .register(viewLifecycleOwner.lifecycleScope)

        // launchWhenStarted pauses collection while the view lifecycle is below STARTED, so states
        // are not applied to a stopped view; the coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rewardsViewModel.rewardsState.collect { state ->
                handleCustomerRewardsState(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each return to the screen, not only when the view is first created, so the
        // rewards are reloaded every time.
        rewardsViewModel.loadRewards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister rewards list from the view lifecycle
        requireView().findViewById<RewardsListView>(R.id.view_rewards).unregister()
    }

    /**
     * Only Loading, Success and Error reach a handler; any other state changes the screen only
     * through the onComplete call below.
     */
    private fun handleCustomerRewardsState(state: ResourceState<CustomerRewardsResourceStates>) {
        when (state) {
            is ResourceState.Loading -> handleCustomerRewardsLoading()
            is ResourceState.Success -> handleCustomerRewardsSuccess(state.data)
            is ResourceState.Error -> handleCustomerRewardsError(state.throwable)
            else -> {}
        }
        // This runs after the branch, so the spinner is hidden after whichever handler has already
        // updated the screen.
        state.onComplete { hideProgressSpinner() }
    }

    private fun handleCustomerState(state: ResourceState<CustomerReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleCustomerSuccess(state.data)
            is ResourceState.Empty -> handleCustomerEmpty()
            else -> {}
        }
    }

    private fun handleRewardsState(state: ResourceState<List<CustomerRewardReadResponseModel>>) {
        when (state) {
            is ResourceState.Success -> handleRewardsSuccess(state.data)
            is ResourceState.Empty -> handleRewardsEmpty()
            else -> {}
        }
    }

    /**
     * On a plain load, such as the one from onResume, the content is hidden until a Success or
     * Error state arrives.
     */
    private fun handleCustomerRewardsLoading() {
        showProgressSpinner()
        // keep the UI visible while a swipe refresh is in progress
        if (!isRefreshing()) {
            requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
        }
    }

    /**
     * The customer and rewards states are handled independently, so a valid customer with empty
     * rewards still gets the title plus the no-rewards message.
     */
    private fun handleCustomerRewardsSuccess(states: CustomerRewardsResourceStates) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()
        handleCustomerState(states.customerResourceState)
        handleRewardsState(states.rewardsResourceState)

    }

    private fun handleCustomerRewardsError(error: Throwable) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(error.message)
    }

    private fun handleCustomerSuccess(customer: CustomerReadResponseModel) {
        // The lookup is nullable with a safe call, so if the header is absent from the layout,
        // nothing is set.
        requireView().findViewById<TitleHeaderView?>(R.id.title_header_rewards)
            ?.title = customer.name.full
    }

    /**
     * For example, with today's date, an active reward that expires today with balance 5.0 is
     * kept, while one that expired yesterday or has balance 0.0 is dropped.
     */
    private fun handleRewardsSuccess(rewards: List<CustomerRewardReadResponseModel>) {

        // only active, unexpired rewards with a non-zero balance are shown
        val rewardItems = rewards
            .filter { it.isActive && it.expirationDate >= LocalDate.now() && it.balance != 0F }

        // An empty input list, or one where every reward is filtered out, is treated the same as
        // the Empty state.
        if (rewardItems.isEmpty()) {
            handleRewardsEmpty()
        } else {
            requireView().findViewById<TitleHeaderView?>(R.id.title_header_rewards)
                ?.message = getString(R.string.message_thank_you_loyalty)
            requireView().findViewById<RewardsListView?>(R.id.view_rewards)
                ?.rewardItems = rewardItems
        }
    }

    /**
     * Resetting the list to DEFAULT_REWARD_LIST keeps items from an earlier load from staying on
     * screen.
     */
    private fun handleRewardsEmpty() {
        requireView().findViewById<TitleHeaderView?>(R.id.title_header_rewards)
            ?.message = getString(R.string.message_no_rewards)
        requireView().findViewById<RewardsListView?>(R.id.view_rewards)
            ?.rewardItems = RewardsListView.DEFAULT_REWARD_LIST
    }

    private fun handleCustomerEmpty() {
        // Intentionally empty
    }
}
