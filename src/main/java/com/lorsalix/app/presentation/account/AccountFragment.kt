/*
 * Drives the account screen by collecting account state from AccountViewModel and updating the
 * header, the account list and the login button. Each loaded state holds three sub-states
 * (customer, feature flags, skier days), which are applied one after another to the same views.
 * Signing in goes through AppAuthUtil with an activity-result launcher, and a successful result
 * reloads the account. The account list registers with the view lifecycle scope in onViewCreated
 * and unregisters in onDestroyView.
 */
package com.lorsalix.app.presentation.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.LoyaltyEligibility
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.listenForMenuItemSelection
import com.lorsalix.app.presentation.common.extensions.setOnSwipeRefreshListener
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.views.AccountListView
import com.lorsalix.app.presentation.common.views.ButtonView
import com.lorsalix.app.presentation.common.views.ConstraintLayoutWithError
import com.lorsalix.app.presentation.common.views.TitleHeaderView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : BaseFragment(R.layout.fragment_account) {
    private val accountViewModel: AccountViewModel by viewModel()
    private val appAuth: AppAuthUtil by inject()

    /**
     * Registered as the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created. Any result other than RESULT_OK, such as a
     * cancelled login, leaves the screen unchanged.
     */
    private var loginResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Both calls run in order inside one coroutine, so the reload starts only after the
            // login result has been handled.
            accountViewModel.viewModelScope.launch {
                appAuth.handleLoginActivityResult(result.data)
                accountViewModel.loadAccount()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the account menu is never inflated.
        setHasOptionsMenu(true)
        Analytics.logPageView(AnalyticsKey.Page.Account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull-to-refresh passes CachePolicy.Refresh, while the first load in onViewCreated uses
        // the view model's default policy.
        setOnSwipeRefreshListener {
            accountViewModel.loadAccount(CachePolicy.Refresh)
        }

        // The content stays hidden until the first Success state calls showUi.
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()

        val accountListView = requireView().findViewById<AccountListView>(R.id.list_account)
        // Registered with the view's lifecycle scope and unregistered in onDestroyView, so the
        // list's work is tied to this view instance.
        accountListView.register(viewLifecycleOwner.lifecycleScope)

        // The collector runs only while the view is at least STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            accountViewModel.getAccountState().collect { state: ResourceState<AccountResourceStates> ->
                handleAccountState(state)
            }
        }

        // Called after the collector is launched, so the states this load produces reach
        // handleAccountState.
        accountViewModel.loadAccount()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account_menu, menu)
        this.listenForMenuItemSelection(menu, R.id.action_track_start)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * States other than Loading, Success and Error are ignored here, but onComplete may still hide
     * the spinner for them.
     */
    private fun handleAccountState(state: ResourceState<AccountResourceStates>) {
        when (state) {
            is ResourceState.Loading -> handleAccountLoading()
            is ResourceState.Success -> handleAccountSuccess(state.data)
            is ResourceState.Error -> handleAccountError(state.throwable)
            else -> {}
        }

        state.onComplete {
            hideProgressSpinner()
        }
    }

    /**
     * Loading and Error sub-states change nothing, so the views keep whatever an earlier state
     * set.
     */
    private fun handleCustomerState(state: ResourceState<CustomerReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleCustomerSuccess(state.data)
            is ResourceState.Empty -> handleCustomerEmpty()
            else -> {}
        }
    }

    private fun handleFeatureFlagsState(state: ResourceState<FeatureFlagsReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleFeatureFlagsSuccess(state.data)
            is ResourceState.Empty -> handleFeatureFlagsEmpty()
            else -> {}
        }
    }

    private fun handleSkierDaysState(state: ResourceState<CustomerStatsSkierDaysReadResponseModel>) {
        when (state) {
            is ResourceState.Success -> handleSkierDaysSuccess(state.data)
            is ResourceState.Empty -> handleSkierDaysEmpty()
            else -> {}
        }
    }

    /**
     * During a pull-to-refresh the current content stays visible, and only a first or programmatic
     * load hides it.
     */
    private fun handleAccountLoading() {
        this.showProgressSpinner()

        if (!this.isRefreshing()) {
            requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).hideUi()
        }
    }

    /**
     * Skier days are applied last, so an Empty skier-days state replaces the second title that the
     * customer step has just set.
     */
    private fun handleAccountSuccess(states: AccountResourceStates) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showUi()

        handleCustomerState(states.customerResourceState)
        handleFeatureFlagsState(states.featureFlagsResourceState)
        handleSkierDaysState(states.skierDaysResourceState)
    }

    /**
     * Only the list's authentication flag is reset, and the header and login button keep their
     * current visibility.
     */
    private fun handleAccountError(error: Throwable) {
        requireView().findViewById<ConstraintLayoutWithError>(R.id.cl_ui).showError(error.message)
        requireView().findViewById<AccountListView>(R.id.list_account).isAuthenticated = false
    }

    private fun handleCustomerSuccess(customer: CustomerReadResponseModel) {
        this.showViewsForAuthenticatedStatus(true)

        requireView().findViewById<TitleHeaderView>(R.id.title_header_view).apply {
            val totalDaysRemaining = customer.totalDaysRemaining
            // Day counts of these pass types are not shown
            val hidesDayCount = listOf("unlimited", "valley", "weekday")
                .firstOrNull { totalDaysRemaining.contains(it, ignoreCase = true) } != null
            // The match ignores case and looks for substrings, so "Weekday Pass" contains
            // "weekday" and gives an empty second title, while "3" matches none and is shown as it
            // is.
            secondTitle = if (hidesDayCount) "" else totalDaysRemaining
            // Customers who are not eligible get an empty button text, but the click listener is
            // still attached.
            buttonText = when (customer.loyaltyEligibility) {
                LoyaltyEligibility.Eligible -> getString(R.string.view_rewards)
                else -> ""
            }
            setButtonOnClickListener {
                it.findNavController().navigate(R.id.action_global_rewards)
            }
        }

        requireView().findViewById<AccountListView>(R.id.list_account).apply {
            isAuthenticated = true
            customerAge = customer.age
            hasVouchers = customer.hasPassholderBenefits
        }
    }

    /**
     * The login button hands the launcher to appAuth, and the result comes back through the
     * callback registered on loginResultLauncher.
     */
    private fun handleCustomerEmpty() {
        this.showViewsForAuthenticatedStatus(false)

        requireView().findViewById<ButtonView>(R.id.button_login).setOnClickListener {
            appAuth.login(loginResultLauncher)
        }

        // The list is reset to its signed-out defaults so that no values from a previous customer
        // remain.
        requireView().findViewById<AccountListView>(R.id.list_account).apply {
            isAuthenticated = false
            customerAge = AccountListView.DEFAULT_AGE
            hasVouchers = false
        }
    }

    private fun handleFeatureFlagsSuccess(featureFlags: FeatureFlagsReadResponseModel) {
        requireView().findViewById<AccountListView>(R.id.list_account).apply {
            canDisplayVouchers = featureFlags.displayVouchers
            canDisplayOrders = featureFlags.displayOrders
        }
    }

    /**
     * With no flags loaded, vouchers and orders are both hidden.
     */
    private fun handleFeatureFlagsEmpty() {
        requireView().findViewById<AccountListView>(R.id.list_account).apply {
            canDisplayVouchers = false
            canDisplayOrders = false
        }
    }

    private fun handleSkierDaysSuccess(skierDays: CustomerStatsSkierDaysReadResponseModel) {
        requireView().findViewById<TitleHeaderView>(R.id.title_header_view).apply {
            // Only the Mountain.All entry of the days map is shown, formatted into the
            // num_skier_days string.
            title = getString(R.string.num_skier_days, skierDays.days[Mountain.All].toString())
        }
    }

    private fun handleSkierDaysEmpty() {
        // This lookup is nullable, unlike the others, so a missing header is skipped instead of
        // failing.
        requireView().findViewById<TitleHeaderView?>(R.id.title_header_view)?.apply {
            // The placeholder is doubled, so a placeholder of "-" would show as "--" in both
            // titles.
            val emptyValue = getString(R.string.placeholder_empty_value).repeat(2)

            title = getString(R.string.num_skier_days, emptyValue)
            secondTitle = getString(R.string.num_days_remaining, emptyValue)
        }
    }

    /**
     * The header shows only when the user is signed in and the login button only when not, while
     * the list shows in both cases. Invalidating the options menu rebuilds it for the new status.
     */
    private fun showViewsForAuthenticatedStatus(isAuthenticated: Boolean) {
        requireView().findViewById<TitleHeaderView>(R.id.title_header_view).apply {
            visibility = if (isAuthenticated) View.VISIBLE else View.GONE
        }

        requireView().findViewById<AccountListView>(R.id.list_account).apply {
            visibility = View.VISIBLE
        }

        requireView().findViewById<ButtonView>(R.id.button_login).apply {
            visibility = if (!isAuthenticated) View.VISIBLE else View.GONE
        }

        this.activity?.invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the register call in onViewCreated.
        requireView().findViewById<AccountListView>(R.id.list_account).unregister()
    }
}
