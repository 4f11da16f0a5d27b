/*
 * Binds a navigation row to a link: it sets the title and, on tap, passes the item's uri to the
 * openInBrowser extension on the row view.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_list_nav_item.view.*

class LinkViewHolder(itemView: View) : ListViewHolder<ListItem.Link>(itemView) {

    override fun onBind(item: ListItem.Link) {
        super.onBind(item)

        itemView.apply {
            text_title.text = item.title
            // The listener is replaced on every bind, so a recycled row opens only its current
            // item's uri.
            setOnClickListener { itemView.openInBrowser(item.uri) }
        }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_nav_item
    }
}
