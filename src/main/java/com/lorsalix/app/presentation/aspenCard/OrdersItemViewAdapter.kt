/*
 * Shows reload orders as a RecyclerView list, with an extra show-less row after the orders when
 * there is more than one. The adapter reads the caller-owned fields expanded, orderCount and
 * onClickListener at bind time. Taps on a collapsed order row or on the show-less row call
 * toggleOrderList, and the adapter itself never changes expanded. Only assigning orders triggers a
 * redraw, so changes to expanded or orderCount appear only on the next rebind.
 */
package com.lorsalix.app.presentation.aspenCard

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.data.common.extentions.asUtcInstant
import com.lorsalix.app.data.common.extentions.toCurrentTzInstant
import com.lorsalix.app.domain.reloadTransactions.ReloadTransactionReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.ButtonView
import com.lorsalix.app.presentation.common.views.TextView

import java.time.format.DateTimeFormatter

class OrdersItemViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Changing this does not notify the adapter, so rows keep their old look until rebound.
     */
    var expanded = false

    var onClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun toggleOrderList()
    }

    /**
     * Kept apart from orders.size and used for the more label. For example, an orderCount of 4
     * shows the template filled with "3".
     */
    var orderCount: Int = 0

    var orders: List<ReloadTransactionReadResponseModel> = emptyList()
        set(value) {
            field = value
            // Redraws every row because the whole list is replaced.
            notifyDataSetChanged()
        }

    companion object {
        private const val orderView = 0
        private const val showLessView = 1
        private val orderItemLayout = R.layout.layout_aspen_card_order_item_view
        private val showLessLayout = R.layout.layout_aspen_card_order_show_less_view
    }

    /**
     * The row at index orders.size is the one past the last order. With 3 orders, positions 0 to 2
     * are orders and 3 is show-less.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == orders.size)
            showLessView
        else
            orderView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == orderView) {
            OrderItemViewHolder(parent.inflate(orderItemLayout))
        } else {
            ShowLessViewHolder(parent.inflate(showLessLayout))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when {
            position == orders.size -> {
                (holder as ShowLessViewHolder).onBind(showLessView)
            }
            else -> {
                (holder as OrderItemViewHolder).onBind(orders[position])
            }
        }
    }

    override fun getItemCount(): Int {
        // The show-less row is added only for more than one order: 3 orders give 4 rows, 1 gives 1
        // and 0 gives 0.
        return if (orders.size > 1) orders.size + 1
        else orders.size
    }

    inner class OrderItemViewHolder(itemView: View) :
        BaseViewHolder<ReloadTransactionReadResponseModel>(itemView) {

        override fun onBind(item: ReloadTransactionReadResponseModel) {
            with(itemView) {
                // When collapsed with several orders, the button shows how many others exist, and
                // tapping anywhere on the row toggles the list.
                if (!expanded && orderCount > 1) {
                    findViewById<ButtonView>(R.id.button_more).run {
                        visibility = View.VISIBLE
                        text = context.getString(
                            R.string.template_aspen_card_order_more,
                            (orderCount - 1).toString()
                        )
                    }
                    setOnClickListener {
                        onClickListener?.toggleOrderList()
                    }
                } else {
                    findViewById<ButtonView>(R.id.button_more).visibility = View.GONE
                    // The empty listener replaces one left over from an earlier bind, since
                    // holders are recycled.
                    setOnClickListener {  }
                }
                findViewById<TextView>(R.id.text_message).text = item.message
                // updatedAt is read as UTC, moved to the current time zone and shown as
                // month/day/year with 12-hour time and the zone name.
                findViewById<TextView>(R.id.text_date).text =
                    item.updatedAt
                        .asUtcInstant()
                        .toCurrentTzInstant()
                        .format(DateTimeFormatter.ofPattern("MM/dd/yyyy, hh:mm a (zzz)"))
            }

        }
    }

    inner class ShowLessViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

        override fun onBind(item: Any) {
            // The generic entry point casts to Int. The adapter passes showLessView, and the value
            // is not otherwise used.
            onBind(item as Int)
        }

        fun onBind(item: Int) {
            itemView.setOnClickListener {
                onClickListener?.toggleOrderList()
            }
        }
    }

}
