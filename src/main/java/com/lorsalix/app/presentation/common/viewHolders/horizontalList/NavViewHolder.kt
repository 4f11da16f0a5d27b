/*
 * Binds a ListItem.Nav row with a title, an optional chip and icon, and a chevron, and a tap that
 * navigates with item.action and item.args. Whether the chip and icon are shown is left to the
 * setVisibleWithText and setVisibleWithDrawable extensions.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.graphics.PorterDuff
import android.view.View

import androidx.navigation.findNavController

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithDrawable
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem

import kotlinx.android.synthetic.main.layout_horizontal_list_nav_item.view.*

class NavViewHolder(itemView: View) : ListViewHolder<ListItem.Nav>(itemView) {

    companion object {
        val layout = R.layout.layout_horizontal_list_nav_item
    }

    override fun onBind(item: ListItem.Nav) {
        super.onBind(item)

        itemView.apply {
            text_title.apply {
                text = item.title
                viewState = item.viewState
            }

            chip.setVisibleWithText(item.chipText)
            image_icon.setVisibleWithDrawable(item.iconRes)
            // iconColor is passed as a color value, not a resource id. SRC_IN keeps the icon's
            // shape but replaces its colors, and a null value leaves any earlier filter in place.
            item.iconColor?.let {
                image_icon.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
            image_chevron.viewState = item.viewState

            setOnClickListener {
                it.findNavController().navigate(item.action, item.args)
            }
        }
    }
}
