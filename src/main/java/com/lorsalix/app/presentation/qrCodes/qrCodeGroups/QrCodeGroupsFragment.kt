/*
 * Shows the QR code groups screen by driving a QrCodesListView from QrCodesGroupsViewModel. The
 * fragment registers the list view with the view's lifecycle scope and collects accountState while
 * started. It asks the view model to load on every resume and on swipe refresh. Each successful
 * QrCodeGroupsResourceStates is split into customer, feature-flag and order sub-states, and their
 * Success or Empty results set the matching list view properties. canDisplayRentals is set after
 * those sub-states. Loading shows the progress spinner, and onComplete hides it.
 */
package com.lorsalix.app.presentation.qrCodes.qrCodeGroups

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.presentation.AuthenticatedFragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.onComplete
import com.lorsalix.app.presentation.common.extensions.hideProgressSpinner
import com.lorsalix.app.presentation.common.extensions.isRefreshing
import com.lorsalix.app.presentation.common.extensions.setVisibilityIfVisible
import com.lorsalix.app.presentation.common.extensions.showProgressSpinner
import com.lorsalix.app.presentation.common.fragments.Refreshable
import com.lorsalix.app.presentation.common.views.QrCodesListView
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays QR codes
 *
 * */
class QrCodeGroupsFragment :
    AuthenticatedFragment(R.layout.fragment_qr_code_groups),
    Refreshable {

    /**
     * Resolved lazily through Koin, so the same view model instance survives view recreation
     * within this fragment's scope.
     */
    private val qrCodesGroupsViewModel: QrCodesGroupsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than onViewCreated, so returning from the back stack with a
        // recreated view does not log a second page view.
        Analytics.logPageView(AnalyticsKey.Page.QrCodes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion requires the layout to contain list_qr_codes. The registration is
        // tied to the view lifecycle scope and is paired with unregister in onDestroyView.
        view.findQrCodesListView()!!.register(viewLifecycleOwner.lifecycleScope)

        // Because this runs on viewLifecycleOwner, collection is cancelled when the view is
        // destroyed. launchWhenStarted suspends it while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            qrCodesGroupsViewModel.accountState.collect { state ->
                handleQrCodeGroupsState(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume without a cache policy argument, unlike onSwipeRefresh, which
        // forces CachePolicy.Refresh.
        qrCodesGroupsViewModel.loadQrCodesList()
    }

    private fun handleQrCodeGroupsState(state: ResourceState<QrCodeGroupsResourceStates>) {
        when (state) {
            is ResourceState.Loading -> handleQrCodeGroupsLoading()
            is ResourceState.Success -> handleQrCodeGroupsSuccess(state.data)
            is ResourceState.Error -> handleQrCodeGroupsError(state.throwable)
            else -> {}
        }

        // The spinner is hidden through onComplete rather than inside the Success or Error
        // branches. Whichever states onComplete treats as finished close it.
        state.onComplete {
            hideProgressSpinner()
        }
    }

    private fun handleCustomerState(state: ResourceState<CustomerReadResponseModel>) {
        // Only Success and Empty change the list. Any other sub-state leaves the previously set
        // customer in place.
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

    private fun handleOrdersState(state: ResourceState<List<CustomerOrderReadResponseModel>>) {
        when (state) {
            is ResourceState.Success -> handleOrdersSuccess(state.data)
            is ResourceState.Empty -> handleOrdersEmpty()
            else -> {}
        }
    }

    private fun handleQrCodeGroupsLoading() {
        showProgressSpinner()
        val isPtr: Boolean = isRefreshing()

        // Hide the QR codes list on first load (anything other than ptr)
        requireView().findQrCodesListView()!!.setVisibilityIfVisible(isPtr)
    }

    private fun handleQrCodeGroupsSuccess(
        qrCodeGroupsResourceStates: QrCodeGroupsResourceStates
    ) {
        // Each sub-state is applied independently. For example, an Empty customer clears the
        // customer while a Success orders state still sets the orders.
        handleCustomerState(qrCodeGroupsResourceStates.customerResourceState)
        handleFeatureFlagsState(qrCodeGroupsResourceStates.featureFlagsResourceState)
        handleOrdersState(qrCodeGroupsResourceStates.ordersResourceState)

        // Any time the groups update, update whether we should show the rentals item
        requireView().findQrCodesListView()!!.canDisplayRentals = qrCodeGroupsResourceStates.canDisplayRentals
    }

    private fun handleCustomerSuccess(customer: CustomerReadResponseModel) {
        requireView().findQrCodesListView()?.customer = customer
    }

    private fun handleCustomerEmpty() {
        // Clearing to null stops a customer from an earlier load staying on screen after a reload
        // returns none.
        requireView().findQrCodesListView()?.customer = null
    }

    private fun handleFeatureFlagsSuccess(featureFlags: FeatureFlagsReadResponseModel) {
        requireView().findQrCodesListView()?.canDisplayChildLessons = featureFlags.displayChildLessonFastpasses
    }

    private fun handleFeatureFlagsEmpty() {
        // With no feature flags available, child lesson items are hidden by default.
        requireView().findQrCodesListView()?.canDisplayChildLessons = false
    }

    private fun handleOrdersSuccess(orders: List<CustomerOrderReadResponseModel>) {
        requireView().findQrCodesListView()?.orders = orders
    }

    private fun handleOrdersEmpty() {
        // An empty list is set rather than null, so the list view's orders property is always a
        // list.
        requireView().findQrCodesListView()?.orders = listOf()
    }

    private fun handleQrCodeGroupsError(error: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onViewCreated.
        requireView().findQrCodesListView()!!.unregister()
    }

    override fun onSwipeRefresh() {
        // Pull-to-refresh passes CachePolicy.Refresh explicitly, while onResume uses the call's
        // default policy.
        qrCodesGroupsViewModel.loadQrCodesList(CachePolicy.Refresh)
    }

    /**
     * Returns null when the id is missing. Callers either assert non-null with !! or skip the
     * assignment with ?.
     */
    private fun View.findQrCodesListView(): QrCodesListView? = findViewById(R.id.list_qr_codes)
}
