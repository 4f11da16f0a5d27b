/*
 * Shows checkout steps as RecyclerView rows. Assigning values replaces the whole list and redraws
 * every row. Each row's holder picks a marker style from the step type: an icon, no marker, or a
 * numbered circle. It then fills in the title, and either a plain value or a card summary, and
 * colours the row by whether the step is active. Row taps go to a weakly held listener, but only
 * for items that allow clicks.
 */
package com.lorsalix.app.presentation.checkout.checkout

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.checkout.payment.image
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView
import java.lang.ref.WeakReference

class CheckoutItemAdapter: RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged, so every
     * visible row is rebound.
     */
    var values: List<CheckoutItemPresentationModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set this before rows are created. Each holder copies the reference in onCreateViewHolder, so
     * a later assignment doesn't reach existing holders. A collected listener makes get() return
     * null and taps do nothing.
     */
    var onItemClickListener: WeakReference<OnItemClickListener>? = null
    /**
     * The cast holds because onCreateViewHolder only ever builds ItemViewHolder, whatever viewType
     * is.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as ItemViewHolder).onBind(values[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ItemViewHolder(parent.inflate(ItemViewHolder.layout), onItemClickListener)
    }

    override fun getItemCount(): Int {
        return values.count()
    }

    private class ItemViewHolder(
        itemView: View,
        private val onItemClickListener: WeakReference<OnItemClickListener>?
    ): BaseViewHolder<CheckoutItemPresentationModel>(itemView) {

        companion object {
            val layout = R.layout.layout_checkout_item_view
        }

        override fun onBind(item: CheckoutItemPresentationModel) {
            // Reprint shows the icon, Payment shows no marker, and every other step type gets the
            // numbered circle.
            when (item.stepType) {
                CheckoutItemStepType.Reprint -> configureReprintCard(item)
                CheckoutItemStepType.Payment -> configurePayment(item)
                else -> {
                    configureNumber(item)
                }
            }

            // The listener is replaced on each bind so a recycled row reports the item it
            // currently shows. A disabled item still consumes the tap.
            itemView.setOnClickListener {
                if (item.isOnClickEnabled) {
                    onItemClickListener?.get()?.onItemClick(item.stepType)
                }
            }
        }

        private fun configureReprintCard(
            item: CheckoutItemPresentationModel
        ) {
            itemView.findViewById<ImageView>(R.id.image_step_icon).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.shape_step_container).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.text_step_number).visibility = View.GONE

            configureItemView(item)
        }

        private fun configurePayment(
            item: CheckoutItemPresentationModel
        ) {
            itemView.findViewById<ImageView>(R.id.image_step_icon).visibility = View.GONE
            itemView.findViewById<View>(R.id.shape_step_container).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.text_step_number).visibility = View.GONE
            configureItemView(item)
        }

        private fun configureNumber(
            item: CheckoutItemPresentationModel
        ) {
            itemView.findViewById<ImageView>(R.id.image_step_icon).visibility = View.GONE
            itemView.findViewById<View>(R.id.shape_step_container).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text_step_number).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.text_step_number).text = item.stepNumber

            configureItemView(item)
        }

        /**
         * Every visibility and colour is set on both branches, because recycled views keep
         * whatever the previous item left on them.
         */
        private fun configureItemView(item: CheckoutItemPresentationModel) {
            itemView.findViewById<TextView>(R.id.text_title).text = item.name
            // With a payment method, the plain value is hidden and a card icon plus the last four
            // characters of the number are shown; for example, "1234567890123456" becomes "3456".
            // A number shorter than four characters is shown whole, and a null number clears the
            // text.
            item.methodOfPayment?.let { methodOfPayment ->
                itemView.findViewById<TextView>(R.id.text_value).visibility = View.GONE
                itemView.findViewById<LinearLayoutCompat>(R.id.layout_method_of_payment).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.image_card).setImageResource(
                    methodOfPayment.creditCardType.image()
                )
                itemView.findViewById<TextView>(R.id.text_card_number).text =
                    methodOfPayment.number?.takeLast(4)
            } ?: run {
                itemView.findViewById<TextView>(R.id.text_value).visibility = View.VISIBLE
                itemView.findViewById<LinearLayoutCompat>(R.id.layout_method_of_payment).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.text_value).text = item.value
            }

            // mutate() gives this view its own drawable, so changing the stroke doesn't recolour
            // other rows that share the resource. The cast throws if the background isn't a
            // GradientDrawable. The stroke is updated even when the container is hidden.
            val backgroundShape = (itemView.findViewById<View>(R.id.shape_step_container).background.mutate() as GradientDrawable)

            // Active rows use black with the item's own valueTint for the value. Inactive rows
            // turn every text and the 2-pixel stroke gray_400.
            if (item.isActive) {
                backgroundShape.setStroke(2, itemView.context.getColor(R.color.black))
                itemView.findViewById<TextView>(R.id.text_title).setTextColor(itemView.context.getColor(R.color.black))
                itemView.findViewById<TextView>(R.id.text_value).setTextColor(itemView.context.getColor(item.valueTint))
                itemView.findViewById<TextView>(R.id.text_step_number).setTextColor(itemView.context.getColor(R.color.black))
            } else {
                backgroundShape.setStroke(2, itemView.context.getColor(R.color.gray_400))
                itemView.findViewById<TextView>(R.id.text_title).setTextColor(itemView.context.getColor(R.color.gray_400))
                itemView.findViewById<TextView>(R.id.text_value).setTextColor(itemView.context.getColor(R.color.gray_400))
                itemView.findViewById<TextView>(R.id.text_step_number).setTextColor(itemView.context.getColor(R.color.gray_400))
            }
        }
    }

    /**
     * Receives the step type of a tapped row whose item has isOnClickEnabled set.
     */
    interface OnItemClickListener {
        fun onItemClick(stepType: CheckoutItemStepType)
    }
}
