/*
 * Binds a navigation row in the vertical list: a title, an icon taken from either a drawable or a
 * resource id, and a tap that navigates when the item carries a destination.
 */
package com.lorsalix.app.presentation.common.viewHolders.verticalList

import android.view.View
import androidx.navigation.findNavController
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithDrawable
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.ListViewHolder
import kotlinx.android.synthetic.main.layout_vertical_list_nav_item.view.*

class NavViewHolder(itemView: View) : ListViewHolder<ListItem.Nav>(itemView) {

    override fun onBind(item: ListItem.Nav) {
        super.onBind(item)

        itemView.text_title?.apply {
            setVisibleWithText(item.title)
            viewState = item.viewState
        }

        // A drawable set on the item wins over iconRes; iconRes is only used when iconDrawable is
        // null.
        if (item.iconDrawable != null) {
            itemView.image_icon.setVisibleWithDrawable(item.iconDrawable)
        } else {
            itemView.image_icon.setVisibleWithDrawable(item.iconRes)
        }

        itemView.setOnClickListener {
            // An action of zero or below is treated as no destination, so the tap does nothing.
            if (item.action > 0) {
                it.findNavController().navigate(item.action, item.args)
            }
        }
    }

    companion object {
        val layout = R.layout.layout_vertical_list_nav_item
    }
}
