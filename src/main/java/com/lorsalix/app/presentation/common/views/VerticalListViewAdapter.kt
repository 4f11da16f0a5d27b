/*
 * Feeds a RecyclerView from a list of `ListItem`, removing items marked GONE when the list is
 * assigned. Each item's id serves as its view type, and only `Nav` items can be created and bound,
 * through `NavViewHolder`. Any other item makes creation or binding throw.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.viewHolders.verticalList.NavViewHolder

class VerticalListViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    var items: List<ListItem> = listOf()
        set(value) {
            // GONE items are removed, not hidden, so positions count only the remaining items;
            // three items with one GONE give an item count of 2.
            field = value
                .filter { it.visibility != View.GONE }
            // Every assignment rebinds all rows, with no per-item diff.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // navigation items are the only supported kind
            ListItem.Nav.id -> {
                val itemView = parent.inflate(NavViewHolder.layout)
                NavViewHolder(itemView)
            }
            else -> throw Exception("Cannot create ViewHolder")
        }
    }

    /**
     * The item id doubles as the view type. Any id other than ListItem.Nav.id makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int) = items[position].id

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Position indexes the filtered list, not the list that was assigned.
        val item = items[position]
        when (item) {
            is ListItem.Nav -> (holder as NavViewHolder).onBind(item)
            else -> throw Exception("Cannot bind ViewHolder")
        }
    }

    override fun getItemCount() = items.size
}
