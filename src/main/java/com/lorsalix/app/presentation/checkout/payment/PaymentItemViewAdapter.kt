/*
 * Shows the saved payment methods in a RecyclerView, followed by one extra "add card" row at the
 * end. Setting values redraws the whole list. Row clicks, long clicks and the add-card tap are
 * passed to an OnItemClickListener, held through a WeakReference. The listener reference is read
 * only when a row's holder is created, so it should be assigned before the list is first laid out.
 * Each holder resets every view property on bind, because rows are recycled between payment
 * methods.
 */
package com.lorsalix.app.presentation.checkout.payment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.checkout.LocalMethodOfPayment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import java.lang.ref.WeakReference

class PaymentItemViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    companion object {
        /**
         * View-type codes returned by getItemViewType; onCreateViewHolder treats any code other
         * than methodOfPaymentView as the add-card row.
         */
        private const val methodOfPaymentView = 0
        private const val addCardView = 1
    }

    var values: List<LocalMethodOfPayment> = emptyList()
        set(value) {
            // Replacing the list rebinds every row through notifyDataSetChanged, with no diffing.
            field = value
            notifyDataSetChanged()
        }

    /**
     * If the listener has been garbage-collected, get() returns null and taps do nothing.
     */
    var onItemClickListener: WeakReference<OnItemClickListener>? = null

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The add-card row sits at index values.size; with two methods, positions 0 and 1 bind
        // them and 2 binds add-card. The casts rely on getItemViewType using the same test, and
        // the 1 passed to AddCardItemViewHolder is ignored.
        if (position == values.size){
            (holder as AddCardItemViewHolder).onBind(1)
        } else {
            (holder as MopItemViewHolder).onBind(values[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == methodOfPaymentView) {
            val layoutId = MopItemViewHolder.layout
            val view = parent.inflate(layoutId)
            // The listener reference is captured here, so reassigning onItemClickListener later
            // does not reach holders that already exist.
            MopItemViewHolder(itemView = view, onItemClickListener = onItemClickListener)
        } else {
            val layoutId = AddCardItemViewHolder.layout
            val view = parent.inflate(layout = layoutId)
            AddCardItemViewHolder(itemView = view, onItemClickListener = onItemClickListener)
        }
    }

    // One extra row after the payment methods for the "add card" item
    override fun getItemCount(): Int {
        return values.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list still yields one row, the add-card row at position 0.
        return if (position == values.size){
            addCardView
        }else {
            methodOfPaymentView
        }
    }
    private class MopItemViewHolder(itemView: View, private val onItemClickListener: WeakReference<OnItemClickListener>?) : BaseViewHolder<LocalMethodOfPayment>(itemView){
        companion object {
            val layout = R.layout.layout_payment_item_view
        }

        /**
         * The label's layout gravity is captured once, so a recycled row that was set to
         * CENTER_VERTICAL for an in-app card can be restored.
         */
        private val defaultLabelGravity = itemView.findViewById<TextView>(R.id.text_method_of_payment).gravity

        override fun onBind(item: LocalMethodOfPayment) {
            with(itemView) {

                // Both branches set text, gravity and visibility, so no state from a previously
                // bound item remains on a recycled row.
                if (item.isInAppCard) {
                    findViewById<TextView>(R.id.text_method_of_payment).run {
                        text = context.getString(R.string.label_payment_google_pay)
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    findViewById<TextView>(R.id.text_masked_card).run {
                        visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.text_method_of_payment).run {
                        text = context.getString(R.string.label_payment_credit_card)
                        gravity = defaultLabelGravity
                    }

                    findViewById<TextView>(R.id.text_masked_card).run {
                        visibility = View.VISIBLE
                    }

                    item.number?.let {
                        findViewById<TextView>(R.id.text_masked_card).run {
                            text = context.getString(
                                R.string.template_payment_masked_card,
                                it.takeLast(4)
                            )
                        }
                    }


                }

                findViewById<ImageView>(R.id.image_card).run {
                    setImageResource(item.creditCardType.image())
                }
                // The click handler is set again on every bind, so it reports the item currently
                // shown in the row.
                itemView.setOnClickListener {
                    onItemClickListener?.get()?.onItemClick(item)
                }

                // Only non in-app cards react to a long click, and returning true consumes the
                // event. For in-app cards the handler is cleared, so a recycled row does not keep
                // an earlier card's handler.
                if (!item.isInAppCard) {
                    itemView.setOnLongClickListener {
                        onItemClickListener?.get()?.onItemLongClick(item)
                        true
                    }
                } else {
                    itemView.setOnLongClickListener(null)
                }
            }
        }
    }

    private class AddCardItemViewHolder(itemView: View, private val onItemClickListener: WeakReference<OnItemClickListener>?) : BaseViewHolder<Int>(itemView) {
        companion object {
            val layout = R.layout.layout_payment_add_card_view
        }
        /**
         * The argument is unused; binding only sets the click handler that asks to add a card.
         */
        override fun onBind(item: Int) {
            itemView.setOnClickListener {
                onItemClickListener?.get()?.onAddCardClick()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(methodOfPayment: LocalMethodOfPayment)
        fun onItemLongClick(methodOfPayment: LocalMethodOfPayment)
        fun onAddCardClick()
    }
}
