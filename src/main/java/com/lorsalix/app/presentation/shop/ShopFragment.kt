/*
 * Drives a shop screen by collecting one combined state from ShopViewModel and spreading it over
 * three views: a card-management action group, a status title header and a purchase-content list.
 * Loads start from setupShop when the view is created, again on swipe refresh with stricter cache
 * policies, and again after a successful login result. Every emission goes through
 * handleShopState, which shows a spinner on Loading, applies the four sub-states of
 * ShopResourceStates on Success, and hands hideProgressSpinner to onComplete. Views are looked up
 * by id on each update rather than kept in fields, so handlers must only run while the fragment
 * has a view.
 */
package com.lorsalix.app.presentation.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.configuration.ConfigurationReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setOnSwipeRefreshListener
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BottomNavigationFragment
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.ActionCardManageCardGroupView
import com.lorsalix.app.presentation.common.views.PurchaseContentView
import com.lorsalix.app.presentation.common.views.TitleHeaderView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopFragment : BottomNavigationFragment(R.layout.fragment_shop) {
    /**
     * Koin's viewModel delegate resolves this lazily, so the same instance is kept across
     * configuration changes of this fragment.
     */
    internal val shopViewModel: ShopViewModel by viewModel()

    /**
     * Used for two things: it processes the login result, and it is handed to the action group
     * when no customer is loaded.
     */
    internal val appAuth: AppAuthUtil by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate rather than onViewCreated, so a view recreated from the back stack
        // does not log a second page view.
        Analytics.logPageView(AnalyticsKey.Page.Shop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnSwipeRefreshListener {
            with(shopViewModel) {
                loadPurchaseContent(CachePolicy.Refresh)
                // Purchase content is always refreshed. Feature flags are force-refreshed only for
                // an authenticated user and otherwise reloaded under an expiring policy.
                loadFeatureFlags(if (isAuthenticated) CachePolicy.Refresh else CachePolicy.Expires())
            }
        }

        // Tied to the view lifecycle scope and paired with the unregister call in onDestroyView.
        view.findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .register(viewLifecycleOwner.lifecycleScope)

        // Collection pauses while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            shopViewModel.purchaseContentState.collect {
                it.handleShopState()
            }
        }

        setupShop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view still exists during onDestroyView, so requireView succeeds here and the group
        // can undo its registration.
        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .unregister()
    }

    /**
     * Registered in a property initializer, so it is in place before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // A cancelled or failed login is ignored, and nothing is reloaded.
            if (resultCode == Activity.RESULT_OK) {
                // setupShop runs only after handleLoginActivityResult returns, so the reload sees
                // the new login state.
                shopViewModel.viewModelScope.launch {
                    appAuth.handleLoginActivityResult(data)
                    setupShop()
                }
            }
        }

    /**
     * Uses each load method's default cache policy, unlike the forced policies of swipe refresh.
     */
    private fun setupShop() {
        with(shopViewModel) {
            loadPurchaseContent()
            loadFeatureFlags()
        }
    }

    /**
     * Only Loading, Success and Error have branches; any other state falls through. onComplete is
     * still reached for every state.
     */
    private fun ResourceState<ShopResourceStates>.handleShopState() {
        when {
            this is ResourceState.Loading -> handleShopLoading()
            this is ResourceState.Success -> handleShopSuccess(data)
            this is ResourceState.Error -> handleShopError(throwable)
        }
        onComplete { hideProgressSpinner() }
    }

    private fun handleShopError(error: Throwable) {
    }

    /**
     * Only Success and Empty update the view; other customer states leave it as it was.
     */
    private fun handleCustomerState(customerState: ResourceState<CustomerReadResponseModel>) =
        when {
            customerState is ResourceState.Success -> handleCustomerSuccess(customerState.data)
            // An empty customer is treated as signed out. The view gets appAuth and the launcher
            // so it can start a login whose result returns to resultLauncher.
            customerState is ResourceState.Empty -> handleCustomerEmpty(appAuth, resultLauncher)
            else -> Unit
        }

    private fun handleFeatureFlagsState(featureFlagsState: ResourceState<FeatureFlagsReadResponseModel>) =
        when {
            featureFlagsState is ResourceState.Success -> handleFeatureFlagsSuccess(featureFlagsState.data)
            featureFlagsState is ResourceState.Empty -> handleFeatureFlagsEmpty()
            else -> Unit
        }

    private fun handleConfigurationState(configurationState: ResourceState<ConfigurationReadResponseModel>) =
        when {
            configurationState is ResourceState.Success -> handleConfigurationSuccess(
                configurationState.data
            )
            configurationState is ResourceState.Empty -> handleConfigurationEmpty()
            else -> Unit
        }

    private fun handlePurchaseContentState(purchaseContentState: ResourceState<List<PurchaseContentReadResponseModel>>) =
        when {
            purchaseContentState is ResourceState.Success ->
                handlePurchaseContentSuccess(purchaseContentState)
            purchaseContentState is ResourceState.Empty ->
                handlePurchaseContentEmpty()
            else -> Unit
        }

    private fun handleShopLoading() {
        showProgressSpinner()
        // Read once and passed to all three views, so they all react to the same refresh state.
        val isRefreshing = isRefreshing()

        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .setVisibilityIfVisible(isRefreshing)

        requireView().findViewById<TitleHeaderView>(R.id.title_header_shop_status).setVisibilityIfVisible(
            isRefreshing
        )

        requireView().findViewById<PurchaseContentView>(R.id.view_purchase_content)
            .setVisibilityIfVisible(isRefreshing)
    }

    private fun handleShopSuccess(data: ShopResourceStates) {
        // Sub-states are applied in a fixed order. The action group's data is filled in first.
        // Configuration then sets visibility for all three views, and the purchase list receives
        // its data last.
        handleCustomerState(data.customerResourceState)

        handleFeatureFlagsState(data.featureFlagsResourceState)

        handleConfigurationState(data.configurationResourceState)

        handlePurchaseContentState(data.purchaseContentResourceState)
    }

    private fun handleCustomerSuccess(customer: CustomerReadResponseModel) {
        requireView()
            .findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .apply {
                customerAge = customer.age
                isEligibleToReloadCard = customer.isEligibleToReload
                // A successful customer read is the only path that marks the group authenticated.
                isAuthenticated = true
            }
    }

    private fun handleCustomerEmpty(
        appAuth: AppAuthUtil,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        requireView()
            .findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .apply {
                // Every field is reset, so values from an earlier signed-in state do not linger
                // after sign-out.
                customerAge = ActionCardManageCardGroupView.DEFAULT_AGE
                isEligibleToReloadCard = false
                isAuthenticated = false
                this.appAuth = appAuth
                this.resultLauncher = resultLauncher
            }
    }

    private fun handleFeatureFlagsSuccess(featureFlags: FeatureFlagsReadResponseModel) {
        requireView()
            .findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .apply {
                canPurchaseCard = featureFlags.canPurchaseCard
                canReloadCard = featureFlags.canReloadCard
            }
    }

    private fun handleFeatureFlagsEmpty() {
        requireView()
            .findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            .apply {
                // With no flags available, both purchase and reload are turned off.
                canPurchaseCard = false
                canReloadCard = false
            }
    }

    private fun handleConfigurationSuccess(configuration: ConfigurationReadResponseModel) {
        // Example: when this is true, the header is GONE, the purchase list is shown and the
        // action group is made visible. When it is false, the header shows the configured message,
        // the list is hidden and the group is set to isVisibilityGone.
        val displayPurchaseOptions = configuration.displayPurchaseOptions.value

        requireView()
            .findViewById<TitleHeaderView>(R.id.title_header_shop_status)
            ?.apply {
                message = configuration.displayPurchaseOptions.message
                visibility = if (displayPurchaseOptions) View.GONE else View.VISIBLE
            }

        requireView().findViewById<PurchaseContentView>(R.id.view_purchase_content)?.apply {
            isVisible = displayPurchaseOptions
        }

        if (displayPurchaseOptions) {
            requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
                ?.apply { isVisible = true }
        } else {
            requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
                ?.apply { isVisibilityGone = true }
        }
    }

    private fun handleConfigurationEmpty() {
        // With no configuration, all three views are hidden.
        requireView().findViewById<TitleHeaderView>(R.id.title_header_shop_status)?.apply {
            isVisible = false
        }

        requireView().findViewById<PurchaseContentView>(R.id.view_purchase_content)?.apply {
            isVisible = false
        }

        requireView().findViewById<ActionCardManageCardGroupView>(R.id.action_card_manage_card_group)
            ?.apply { isVisibilityGone = true }
    }

    private fun handlePurchaseContentSuccess(purchaseContentState: ResourceState<List<PurchaseContentReadResponseModel>>) {
        // The whole Success state is passed on, not just its data, so the view reads the list from
        // the state itself.
        requireView().findViewById<PurchaseContentView>(R.id.view_purchase_content)
            .resourceState = purchaseContentState
    }

    private fun handlePurchaseContentEmpty() {
        // The view gets an explicit Empty state, which replaces any list it showed before.
        requireView().findViewById<PurchaseContentView>(R.id.view_purchase_content)
            .resourceState = ResourceState.Empty
    }
}
