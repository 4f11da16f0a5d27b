/*
 * Renders one order line row in a list from its view model's stream of states. setup starts a
 * coroutine on the inherited lifecycle scope that collects the view model's StateFlow. Each state
 * passes through handleDisplayState to a handler that sets the visibility of the date label and
 * content container, then writes the display model's text. Hidden only collapses the container, so
 * text and date visibility from an earlier state stay as they were.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.line

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerOrderDetailLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr),
    RecyclerViewItem<CustomerOrderDetailLineViewModel> {

    init {
        // The row's width matches the parent and its height wraps the inflated layout.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflates the row layout as children of this view, so every findViewById call below
        // resolves inside it.
        inflate(context, R.layout.layout_order_line_item, this)
    }

    /** Collects the view states while the owner's lifecycle is at least STARTED. */
    override fun setup(data: CustomerOrderDetailLineViewModel) {
        val flow = data.viewStateFlow
        lifecycleScope.launch {
            lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                // A StateFlow emits its current value first, so the state set in the view model's
                // init is rendered as soon as collection starts.
                flow.collect { handleDisplayState(it) }
            }
        }
    }

    /**
     * Used as an expression, so the when must cover every sealed subtype; adding a state forces a
     * new branch here.
     */
    internal fun handleDisplayState(viewState: CustomerOrderDetailLineViewStates) =
        when (viewState) {
            is CustomerOrderDetailLineViewStates.DatedLineItem -> handleDatedLineItemState(viewState)
            is CustomerOrderDetailLineViewStates.LineItem -> handleLineItemState(viewState)
            // Hidden is an object, so it is matched by equality instead of an is check.
            CustomerOrderDetailLineViewStates.Hidden -> handleHiddenState()
        }

    private fun handleDatedLineItemState(state: CustomerOrderDetailLineViewStates.DatedLineItem) {
        // This is the only handler that shows the date label; LineItem collapses it.
        findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_ui).visibility = View.VISIBLE
        updateUI(state.displayModel)
    }

    private fun handleLineItemState(state: CustomerOrderDetailLineViewStates.LineItem) {
        findViewById<TextView>(R.id.tv_date).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_ui).visibility = View.VISIBLE
        updateUI(state.displayModel)
    }

    private fun handleHiddenState() {
        // Only the container is collapsed, and the last texts remain set underneath.
        findViewById<ConstraintLayout>(R.id.cl_ui).visibility = View.GONE
    }

    private fun updateUI(displayModel: CustomerOrderDetailLineDM) {
        // The arrival date is inserted into a string resource template. The text is written even
        // when the label is GONE.
        findViewById<TextView>(R.id.tv_date).text =
            context.getString(
                R.string.label_order_line_item_date,
                displayModel.arrivalDate
            )
        findViewById<TextView>(R.id.tv_description).text = displayModel.description
        findViewById<TextView>(R.id.tv_customer_name).text = displayModel.customerName
        findViewById<TextView>(R.id.tv_price).text = displayModel.price
    }
}
