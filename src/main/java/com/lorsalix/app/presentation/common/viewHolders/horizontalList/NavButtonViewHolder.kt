/*
 * Binds a ListItem.NavButton row whose tap runs the item's own onClick callback instead of
 * navigating. onBind calls the base class first, then splits the work into a title step and a
 * chevron step, and both steps copy the item's viewState onto their views.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem

import kotlinx.android.synthetic.main.layout_horizontal_list_nav_button_item.view.*

class NavButtonViewHolder(itemView: View) : ListViewHolder<ListItem.NavButton>(itemView) {

    companion object {
        val layout = R.layout.layout_horizontal_list_nav_button_item
    }

    override fun onBind(item: ListItem.NavButton) {
        super.onBind(item)
        bind(itemView, item)
    }

    private fun bind(view: View, item: ListItem.NavButton) {
        bindTitle(view, item)
        bindChevron(view, item)
    }

    private fun bindTitle(view: View, item: ListItem.NavButton) {
        view.text_title.text = item.title
        view.text_title.viewState = item.viewState

        // textColor is a color resource resolved through the context. When it is null the color is
        // left alone, so a recycled row keeps whatever color it last had.
        item.textColor?.let {
            val color = view.context.getColor(it)
            view.text_title.setTextColor(color)
        }
    }

    private fun bindChevron(view: View, item: ListItem.NavButton) {
        view.image_chevron.viewState = item.viewState

        view.setOnClickListener {
            item.onClick()
        }
    }
}
