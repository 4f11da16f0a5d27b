/*
 * Shows the order total row in a recycler list. Construction sets full-width, content-height
 * layout params and inflates the total layout into the view itself. setup then copies the view
 * model's preformatted price into the price text view.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.total

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView

class CustomerOrderDetailTotalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView(context, attrs, defStyleAttr),
    RecyclerViewItem<CustomerOrderDetailTotalViewModel> {

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        inflate(context, R.layout.layout_order_total, this)
    }

    override fun setup(data: CustomerOrderDetailTotalViewModel) = with(data) {
        // The price view is looked up on every setup call, so it relies on the inflate in init
        // having already added that view.
        findViewById<TextView>(R.id.tv_price).text = displayModel.price
    }
}
