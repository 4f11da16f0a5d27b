/*
 * Shows a list of order detail rows in a RecyclerView, one row for each
 * CheckoutOrderDetailsPresentationModel. Assigning values replaces the whole list and refreshes
 * everything. onCreateViewHolder inflates the single row layout, and onBindViewHolder fills each
 * row from the model at that position with the product, an optional start date, the guest name and
 * the price.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.extensions.toUsdString
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.TextView
import java.time.format.DateTimeFormatter

class CheckoutOrderDetailsItemViewAdapter :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every visible row rebinds and no item-level
     * change animations run.
     */
    var values: List<CheckoutOrderDetailsPresentationModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The cast holds because onCreateViewHolder creates only ItemViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as ItemViewHolder).onBind(values[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = parent.inflate(ItemViewHolder.layout)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = values.size

    private class ItemViewHolder(itemView: View) :
        BaseViewHolder<CheckoutOrderDetailsPresentationModel>(itemView) {

        override fun onBind(item: CheckoutOrderDetailsPresentationModel) {
            itemView.findViewById<TextView>(R.id.text_product_name).apply {
                text = item.productDescription
            }
            // Rows are recycled, so both branches set visibility, and a row hidden for a null date
            // is shown again when it is reused for an item that has a date.
            if (item.startDate == null) {
                itemView.findViewById<TextView>(R.id.text_start_date).apply {
                    visibility = View.GONE
                }
            } else {
                itemView.findViewById<TextView>(R.id.text_start_date).apply {
                    visibility = View.VISIBLE
                    // The start date is formatted as a two-digit month, day and year separated by
                    // slashes before it goes into the template.
                    text = itemView.context.getString(
                        R.string.template_checkout_order_details_start_date,
                        item.startDate.format(DateTimeFormatter.ofPattern("MM/dd/yy"))
                    )
                }
            }
            itemView.findViewById<TextView>(R.id.text_guest_name).apply {
                text = item.guestName
            }
            itemView.findViewById<TextView>(R.id.text_price).apply {
                text = item.amount.toUsdString(removeDecimalIfWhole = true)
            }
        }

        companion object {
            val layout = R.layout.layout_checkout_order_details_item_view
        }
    }
}
