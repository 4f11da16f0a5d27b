/*
 * Renders one customer order row in a recycler list and turns its view model's navigation signals
 * into navigation. Construction sets full-width layout params and inflates the row layout. Setup
 * must then be called with a view model: it fills the three text views, wires the details click
 * back to the view model and starts collecting its signals. A click travels from this view to the
 * view model, which emits a signal that this view collects and maps to the global order-details
 * action.
 */
package com.lorsalix.app.presentation.customer.orders.list.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.findNavController

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView
import com.lorsalix.app.presentation.customer.orders.list.CustomerOrderListFragmentDirections

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerOrderListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseView(context, attrs, defStyleAttr), RecyclerViewItem<CustomerOrderListItemViewModel> {
    init {
        // The row fills the parent's width, and its height follows the row content.
        layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.layout_order_item, this)
    }

    override fun onStart() {}

    /**
     * Each call launches another collector coroutine, so a view that is set up again for a new
     * view model gains a further collector.
     */
    override fun setup(vm: CustomerOrderListItemViewModel) {
        setupUi(vm)
        // Navigation signals are only handled while the owner is at least started
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least started.
            lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                vm.navigationSignals.collect { handleNavigationSignal(it) }
            }
        }
    }

    private fun setupUi(vm: CustomerOrderListItemViewModel) {
        with(vm) {
            findViewById<TextView>(R.id.tv_date).text = displayModel.orderDate
            // The integer id is inserted through a formatted string resource rather than shown
            // raw.
            findViewById<TextView>(R.id.tv_order_id).text =
                context.getString(R.string.label_order_id, displayModel.orderId)
            findViewById<TextView>(R.id.tv_price).text = displayModel.price
            findViewById<FrameLayout>(R.id.fl_details).setOnClickListener { onOrderDetailsClick() }
        }
    }

    fun handleNavigationSignal(destination: CustomerOrderItemNavigationSignals) {
        when (destination) {
            is CustomerOrderItemNavigationSignals.OrderDetail -> navigateToDetails()
        }
    }

    /**
     * The action is global and carries no order arguments.
     */
    private fun navigateToDetails() = findNavController().navigate(CustomerOrderListFragmentDirections.actionGlobalOrderDetails())
}
