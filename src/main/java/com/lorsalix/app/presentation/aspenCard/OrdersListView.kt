/*
 * Shows a card's reload orders in a RecyclerView that is either collapsed to the first order or
 * expanded to all of them. Setting orders or toggling the expanded flag recomputes the list
 * through getOrdersForAdapter and pushes it, with the total count, into the shared adapter. The
 * adapter calls back into this view through its click listener to toggle. The host must call
 * register to attach the adapter and unregister to detach it.
 */
package com.lorsalix.app.presentation.aspenCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers

/**
 * Implements the adapter's click listener so that toggling from a row flips this view between
 * collapsed and expanded.
 */
class OrdersListView : RelativeLayout, OrdersItemViewAdapter.OnItemClickListener {

    //region ==================== Members ====================

    val adapter: OrdersItemViewAdapter = OrdersItemViewAdapter(
    )

    var orders: List<ReloadTransactionReadResponseModel> = emptyList()
        set(value) {
            // The field must be stored before getOrdersForAdapter runs, because that method reads
            // orders.
            field = value

            // orderCount always gets the full size, even when collapsed. For example, three orders
            // while collapsed give orderCount 3 and a one-item list.
            adapter.orderCount = value.size
            adapter.orders = getOrdersForAdapter()
        }

    /**
     * Starts collapsed, so the first assignment to orders sends only the first order.
     */
    private var expanded: Boolean = false
//endregion

    //region ==================== Constructors ====================

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.layout_aspen_card_orders_list_view, this)

        // The listener is wired before any row exists, so every click reaches toggleOrderList.
        adapter.onClickListener = this

        val ordersRecyclerView: RecyclerView? =
            findViewById(R.id.list_aspen_card_orders)

        ordersRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            addDividers(
                orientation = 1
            )
        }
    }
    //endregion

    //region ==================== Setters & Getters ====================

    private fun setExpanded(value: Boolean) {
        // expanded is updated before getOrdersForAdapter runs, because its when-branch reads this
        // flag.
        expanded = value

        adapter.expanded = value
        adapter.orderCount = orders.size
        adapter.orders = getOrdersForAdapter()
    }
    //endregion

    //region ==================== Public ====================

    fun register() {
        val ordersRecyclerView: RecyclerView =
            findViewById(R.id.list_aspen_card_orders)
        // Until this runs, the RecyclerView has no adapter and shows no rows.
        ordersRecyclerView.adapter = adapter
    }

    fun unregister() {
        val ordersRecyclerView: RecyclerView =
            findViewById(R.id.list_aspen_card_orders)
        // Clearing the adapter makes the RecyclerView drop its reference to it. register attaches
        // the same instance again later.
        ordersRecyclerView.adapter = null
    }
    //endregion

    //region ==================== Event handlers ====================

    override fun toggleOrderList() {
        // Repeated calls alternate between one row and all rows, because each call negates the
        // current flag.
        setExpanded(!expanded)
    }
    //endregion

    //region ==================== Private ====================

    private fun getOrdersForAdapter(): List<ReloadTransactionReadResponseModel> =
        when {

            // This branch must come first, because first() throws NoSuchElementException on an
            // empty list.
            orders.isEmpty() -> emptyList()

            //When expanded, the adapter holds all the orders
            expanded -> orders

            //When collapsed, the adapter only holds the first order
            else -> listOf(orders.first())
        }
    //endregion
}
