/*
 * Binds a ListItem.SecondaryCard with a title, an optional subtitle and caption, and a chevron,
 * all given the item's viewState. A tap navigates to item.action with item.args.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View

import androidx.navigation.findNavController

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem

import kotlinx.android.synthetic.main.layout_horizontal_list_secondary_card_item.view.*

class SecondaryCardViewHolder(itemView: View) : ListViewHolder<ListItem.SecondaryCard>(itemView) {

    companion object {
        val layout = R.layout.layout_horizontal_list_secondary_card_item
    }

    override fun onBind(item: ListItem.SecondaryCard) {
        super.onBind(item)

        itemView.apply {
            // Each view is reached with a safe call, so a layout that lacks one of these views
            // still binds the rest instead of failing.
            text_title?.apply {
                setText(item.title)
                viewState = item.viewState
            }

            text_subtitle?.apply {
                setVisibleWithText(item.subtitle)
                viewState = item.viewState
            }

            text_caption?.apply {
                setVisibleWithText(item.caption)
                viewState = item.viewState
            }

            image_chevron?.apply {
                viewState = item.viewState
            }

            // findNavController searches the view's ancestors for a navigation host and throws if
            // none is found.
            setOnClickListener {
                it.findNavController().navigate(item.action, item.args)
            }
        }
    }
}
