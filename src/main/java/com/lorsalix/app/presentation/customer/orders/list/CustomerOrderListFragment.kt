/*
 * Shows the signed-in customer's order list, and switches between the list, an empty "shop now"
 * panel, an error and a hidden state. After the view is created, setupUi wires the RecyclerView
 * and the shop button, and setupFlows starts three collectors on the view model's state, loading
 * and navigation flows. Each collector hands its value to a matching handle method. The order view
 * model receives the activity-scoped shared view model as a Koin parameter, so it is not built on
 * its own.
 */
package com.lorsalix.app.presentation.customer.orders.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.followItemizedStyle
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.common.views.adaptive.AdaptiveAdapter
import com.lorsalix.app.presentation.common.views.adaptive.unbindingAdaptiveAdapter
import com.lorsalix.app.presentation.customer.orders.CustomerOrderSharedViewModel
import com.lorsalix.app.presentation.customer.orders.list.item.CustomerOrderListItemView
import com.lorsalix.app.presentation.customer.orders.list.item.CustomerOrderListItemViewModel
import kotlinx.android.synthetic.main.fragment_order_list.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomerOrderListFragment : BaseFragment(R.layout.fragment_order_list), Refreshable {

    /**
     * getSharedViewModel resolves the instance scoped to the host activity, so other fragments in
     * that activity get the same shared object.
     */
    private val viewModel: CustomerOrderListViewModel by viewModel { parametersOf(getSharedViewModel<CustomerOrderSharedViewModel>()) }
    /**
     * Delegate-built adapter that maps CustomerOrderListItemViewModel items to
     * CustomerOrderListItemView rows.
     */
    private val adapter: AdaptiveAdapter<CustomerOrderListItemViewModel> by unbindingAdaptiveAdapter<CustomerOrderListItemViewModel>()
            .register<CustomerOrderListItemView, CustomerOrderListItemViewModel>()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Logged in onCreate rather than onViewCreated, so a view recreated when the fragment
        // returns from the back stack does not log the page again.
        Analytics.logPageView(AnalyticsKey.Page.Orders)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi(); setupFlows()
    }

    /**
     * Pull-to-refresh only triggers a reload. The new data and spinner changes arrive later
     * through the collected flows.
     */
    override fun onSwipeRefresh() {
        viewModel.loadCustomerOrders()
    }

    private fun setupUi() {
        rv_list.apply(::setup)
        b_shop.setOnClickListener { viewModel.onShopNowClick() }
    }

    // Each flow is collected only while the view lifecycle is at least STARTED.
    private fun setupFlows(): Job {
        val viewStateFlow = viewModel.viewStateFlow
        val viewStateLifecycle = viewLifecycleOwner.lifecycle
        // Launching in the view lifecycle scope cancels collection when the view is destroyed, so
        // handlers never touch synthetic views after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewStateLifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                viewStateFlow.collect { handleViewState(it) }
            }
        }
        val loadingStateFlow = viewModel.loadingStateFlow
        val loadingStateLifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            loadingStateLifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                loadingStateFlow.collect { handleLoadingState(it) }
            }
        }
        val navigationSignalFlow = viewModel.navigationSignalFlow
        val navigationSignalLifecycle = viewLifecycleOwner.lifecycle
        // Only the navigation collector's Job is returned, and onViewCreated ignores it.
        return viewLifecycleOwner.lifecycleScope.launch {
            navigationSignalLifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                navigationSignalFlow.collect { handleNavigationSignal(it) }
            }
        }
    }

    /**
     * Used as an expression with is-checks, so the when must be exhaustive, and a new view state
     * subtype will not compile until it is handled here.
     */
    private fun handleViewState(viewState: CustomerOrderListViewStates) = when (viewState) {
        is CustomerOrderListViewStates.Display -> handleDisplay(viewState)
        is CustomerOrderListViewStates.Error -> handleError(viewState)
        is CustomerOrderListViewStates.Hidden -> handleHidden()
        is CustomerOrderListViewStates.ShopNow -> handleShopNow()
    }

    private fun handleLoadingState(loadingState: LoadingState) = when (loadingState) {
        LoadingState.HideLoading -> hideProgressSpinner()
        LoadingState.ShowLoading -> showProgressSpinner()
    }

    private fun handleNavigationSignal(destination: CustomerOrderListNavigationSignals) = when (destination) {
        CustomerOrderListNavigationSignals.Shop -> navigateToShop()
    }

    private fun navigateToShop() = findNavController().navigate(CustomerOrderListFragmentDirections.actionGlobalShop())

    /**
     * Shows the container and the list, hides the empty-state layout, then replaces the adapter's
     * items with the state's view models.
     */
    private fun handleDisplay(state: CustomerOrderListViewStates.Display) {
        cl_ui.showUi()
        l_no_data.visibility = View.GONE
        rv_list.visibility = View.VISIBLE
        adapter.setItems(state.vmList)
    }

    private fun handleError(state: CustomerOrderListViewStates.Error) {
        cl_ui.showError(state.message)
    }

    private fun handleHidden() {
        cl_ui.hideUi()
    }

    /**
     * Empty-state branch that shows the no-data layout and hides the list, but leaves the
     * adapter's previous items in place.
     */
    private fun handleShopNow() {
        cl_ui.showUi()
        l_no_data.visibility = View.VISIBLE
        rv_list.visibility = View.GONE
    }

    private fun setup(recyclerView: RecyclerView) = with(recyclerView) {
        followItemizedStyle()
        // Inside with(recyclerView), a bare adapter means RecyclerView.adapter, so the qualified
        // this@ is needed to assign the fragment's adapter instead of the view's own property.
        adapter = this@CustomerOrderListFragment.adapter
    }
}
