/*
 * Binds a key row made of an icon and a title. Beyond the base class's state and visibility step,
 * it only copies iconRes and title into the layout_symbol_key_item views.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_symbol_key_item.view.*

class IconKeyViewHolder(itemView: View) : ListViewHolder<ListItem.IconKey>(itemView) {

    override fun onBind(item: ListItem.IconKey) {
        super.onBind(item)

        itemView.apply {
            image_icon.setImageResource(item.iconRes)
            text_title.text = item.title
        }
    }

    companion object {
        val layout = R.layout.layout_symbol_key_item
    }
}
