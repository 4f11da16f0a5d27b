/*
 * Binds a button-style list row. After the base class applies state and visibility, it sets the
 * title and icon, and shows the caption only when the item has a subtitle.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import androidx.core.view.isVisible
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_list_button_item.view.*

class ButtonViewHolder(itemView: View) : ListViewHolder<ListItem.Button>(itemView) {

    override fun onBind(item: ListItem.Button) {
        super.onBind(item)

        itemView.apply {
            text_title.text = item.title

            // A null subtitle hides the caption explicitly, so a recycled row never keeps showing
            // the previous item's subtitle.
            item.subtitle?.also { subtitle ->
                text_caption.apply {
                    text = subtitle
                    isVisible = true
                }
            } ?: run { text_caption.isVisible = false }

            image_icon.setImageResource(item.iconRes)
        }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_button_item
    }
}
