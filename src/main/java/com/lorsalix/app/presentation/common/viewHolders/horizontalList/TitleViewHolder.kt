/*
 * Binds a title list item: text, view state and gravity go onto the single title view, and the
 * item's flag decides whether the divider under it shows.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_list_title_item.view.*

class TitleViewHolder(itemView: View) : ListViewHolder<ListItem.Title>(itemView) {

    override fun onBind(item: ListItem.Title) {
        super.onBind(item)

        itemView.apply {
            text_title.apply {
                text = item.title
                viewState = item.viewState
                gravity = item.gravity
            }

            // GONE rather than INVISIBLE, so a hidden divider takes no space.
            view_divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_title_item
    }
}
