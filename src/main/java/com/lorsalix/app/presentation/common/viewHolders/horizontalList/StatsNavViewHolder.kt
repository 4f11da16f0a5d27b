/*
 * Binds a ListItem.StatsNav card with a title and two value/label stat pairs. Each text goes
 * through setVisibleWithText and is skipped when the layout lacks that view.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View

import androidx.navigation.findNavController

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem

import kotlinx.android.synthetic.main.layout_horizontal_list_stats_nav_item.view.*

class StatsNavViewHolder(itemView: View) : ListViewHolder<ListItem.StatsNav>(itemView) {

    companion object {
        val layout = R.layout.layout_horizontal_list_stats_nav_item
    }

    override fun onBind(item: ListItem.StatsNav) {
        super.onBind(item)

        itemView.apply {
            text_title?.setVisibleWithText(item.title)
            text_primary_value?.setVisibleWithText(item.primaryStatValue)
            text_primary_label?.setVisibleWithText(item.primaryStatLabel)

            text_secondary_value?.setVisibleWithText(item.secondaryStatValue)
            text_secondary_label?.setVisibleWithText(item.secondaryStatLabel)

            setOnClickListener {
                // Only a positive action id navigates. With 0 the listener is still set, so the
                // card stays clickable but a tap does nothing.
                if (item.action > 0) {
                    it.findNavController().navigate(item.action, item.args)
                }
            }
        }
    }
}
