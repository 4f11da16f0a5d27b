/*
 * Drives a RecyclerView legend for one of three fixed symbol sets, chosen at construction by
 * SymbolKeyCase. The item count and each bind look up the same static list through
 * getItemsForCase, so the count and the positions always agree. Each row is a SymbolKeyViewHolder
 * inflated from layout_symbol_key_item, which fills the title and icon from the resource ids in an
 * ItemData.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder

class SymbolKeyViewAdapter(private val symbolKeyCase: SymbolKeyCase) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * List order is display order; for TRAIL, getItemCount returns 6 and position 2 binds
     * advanced.
     */
    companion object {
        val PARKING_ITEMS = listOf(
            SymbolKeyItemView.ItemData(R.string.label_open, R.drawable.ic_parking_open),
            SymbolKeyItemView.ItemData(R.string.label_full, R.drawable.ic_parking_full),
            SymbolKeyItemView.ItemData(R.string.label_capacity, R.drawable.ic_warning),
            SymbolKeyItemView.ItemData(R.string.label_closed, R.drawable.ic_parking_closed),
            SymbolKeyItemView.ItemData(R.string.label_unattended, R.drawable.ic_parking_unattended),
        )

        val TRAIL_ITEMS = listOf(
            SymbolKeyItemView.ItemData(R.string.beginner, R.drawable.ic_trail_beginner),
            SymbolKeyItemView.ItemData(R.string.intermediate, R.drawable.ic_trail_intermediate),
            SymbolKeyItemView.ItemData(R.string.advanced, R.drawable.ic_trail_advanced),
            SymbolKeyItemView.ItemData(R.string.expert, R.drawable.ic_trail_expert),
            SymbolKeyItemView.ItemData(R.string.extreme, R.drawable.ic_trail_extreme),
            SymbolKeyItemView.ItemData(R.string.terrainPark, R.drawable.ic_trail_terrain_park),
        )

        /**
         * LIFT_STATUS reuses ic_warning, the PARKING capacity icon, for the on-hold entry.
         */
        val LIFT_STATUS_ITEMS = listOf(
            SymbolKeyItemView.ItemData(R.string.label_lift_status_legend_open, R.drawable.ic_open),
            SymbolKeyItemView.ItemData(
                R.string.label_lift_status_legend_closed,
                R.drawable.ic_closed
            ),
            SymbolKeyItemView.ItemData(
                R.string.label_lift_status_legend_on_hold,
                R.drawable.ic_warning
            ),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored because only one row type exists.
        val view = parent.inflate(SymbolKeyViewHolder.layout)
        return SymbolKeyViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates SymbolKeyViewHolder.
        val items = getItemsForCase(symbolKeyCase)
        (holder as SymbolKeyViewHolder).onBind(items[position])
    }

    override fun getItemCount(): Int = getItemsForCase(symbolKeyCase).size

    /**
     * The when is exhaustive over the enum, so adding a case stops compilation until that case
     * gets a list here.
     */
    private fun getItemsForCase(symbolKeyCase: SymbolKeyCase): List<SymbolKeyItemView.ItemData> {
        return when (symbolKeyCase) {
            SymbolKeyCase.PARKING -> PARKING_ITEMS
            SymbolKeyCase.TRAIL -> TRAIL_ITEMS
            SymbolKeyCase.LIFT_STATUS -> LIFT_STATUS_ITEMS
        }
    }

    enum class SymbolKeyCase {
        PARKING, TRAIL, LIFT_STATUS
    }

    class SymbolKeyViewHolder(itemView: View) :
        BaseViewHolder<SymbolKeyItemView.ItemData>(itemView) {

        /**
         * Resolves the title string through the row's context and sets the icon from the drawable
         * id; both views are looked up again on every bind.
         */
        override fun onBind(item: SymbolKeyItemView.ItemData) {
            with(itemView) {
                val titleText = context.getString(item.titleRes);
                findViewById<android.widget.TextView>(R.id.text_title).apply {
                    text = titleText
                }
                findViewById<ImageView>(R.id.image_icon).apply {
                    setImageResource(item.iconRes)
                }
            }
        }

        companion object {
            /**
             * This is the same layout that SymbolKeyItemView inflates, exposed read-only through
             * layout for the adapter's inflate call.
             */
            private val layoutRes = R.layout.layout_symbol_key_item

            val layout: Int
                get() = layoutRes
        }
    }
}
