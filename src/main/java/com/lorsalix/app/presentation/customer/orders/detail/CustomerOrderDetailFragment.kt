/*
 * Shows one customer order's date, id and item list, driven by the order detail view model's state
 * flow. When the view is created, the list is wired to a multi-type adapter. A coroutine tied to
 * the view lifecycle then collects view states and routes each one to a display or hide handler.
 * The detail view model receives the shared orders view model as a constructor parameter. Display
 * states fill the header views and replace the adapter's items, while hidden states only collapse
 * the content container.
 */
package com.lorsalix.app.presentation.customer.orders.detail

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.followDefaultStyle
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.AdaptiveAdapter
import com.lorsalix.app.presentation.common.views.adaptive.unbindingAdaptiveAdapter
import com.lorsalix.app.presentation.customer.orders.CustomerOrderSharedViewModel
import com.lorsalix.app.presentation.customer.orders.detail.items.CustomerOrderDetailItemViewModel
import com.lorsalix.app.presentation.customer.orders.detail.items.line.CustomerOrderDetailLineView
import com.lorsalix.app.presentation.customer.orders.detail.items.line.CustomerOrderDetailLineViewModel
import com.lorsalix.app.presentation.customer.orders.detail.items.total.CustomerOrderDetailTotalView
import com.lorsalix.app.presentation.customer.orders.detail.items.total.CustomerOrderDetailTotalViewModel

import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomerOrderDetailFragment : BaseFragment(R.layout.fragment_order_detail) {

    /**
     * Koin builds this view model lazily and passes the shared orders view model through
     * parametersOf, so it arrives as a constructor argument of the detail view model.
     */
    private val viewModel: CustomerOrderDetailViewModel by viewModel {
        parametersOf(
            getSharedViewModel<CustomerOrderSharedViewModel>()
        )
    }

    /**
     * Each item view model class is registered together with the view class that renders it, so
     * total rows and order line rows can share one list.
     */
    private val adapter: AdaptiveAdapter<CustomerOrderDetailItemViewModel> by unbindingAdaptiveAdapter<CustomerOrderDetailItemViewModel>()
        .register(
            CustomerOrderDetailTotalView::class,
            CustomerOrderDetailTotalViewModel::class
        )
        .register(
            CustomerOrderDetailLineView::class,
            CustomerOrderDetailLineViewModel::class
        )

    /**
     * The page view is logged in onCreate, not onViewCreated, so it fires once per fragment
     * instance and not again when only the view is recreated.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        Analytics.logPageView(AnalyticsKey.Page.Orders)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi runs before collection starts, so the list already has its adapter when the
        // first Display state arrives.
        setupUi()
        setupFlows()
    }

    private fun setupUi() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).setup()
    }

    /**
     * launchWhenStarted on the view lifecycle scope pauses collection while the view is below
     * STARTED and cancels it when the view is destroyed, so the handlers never touch a destroyed
     * view.
     */
    private fun setupFlows() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.viewStateFlow.collect {
            handleViewState(it)
        }
    }

    fun handleViewState(viewState: CustomerOrderDetailViewStates) {
        when (viewState) {
            is CustomerOrderDetailViewStates.Display ->
                handleDisplay(viewState.displayModel)
            is CustomerOrderDetailViewStates.Hidden ->
                handleHidden()
        }
    }

    /**
     * Each state looks the views up again with findViewById, inserts the order id into the
     * label_order_id format string and hands the whole item list to the adapter.
     */
    private fun handleDisplay(displayModel: CustomerOrderDetailDM) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_ui).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_date).text = displayModel.orderDate
        requireView().findViewById<TextView>(R.id.tv_order_id).text = requireContext().getString(
            R.string.label_order_id,
            displayModel.orderId
        )

        adapter.setItems(displayModel.viewModels)
    }

    private fun handleHidden() {
        // Only visibility changes here: the header texts and adapter items keep their last values
        // until a later Display state overwrites them.
        requireView().findViewById<ConstraintLayout>(R.id.cl_ui).visibility = View.GONE
    }

    private fun RecyclerView.setup() {
        followDefaultStyle()
        // The qualified reference is needed because inside this RecyclerView extension the bare
        // name adapter means RecyclerView.adapter.
        adapter = this@CustomerOrderDetailFragment.adapter
    }
}
