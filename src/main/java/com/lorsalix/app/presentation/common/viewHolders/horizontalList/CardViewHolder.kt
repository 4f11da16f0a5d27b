/*
 * Binds a card row whose title, caption, footer and icon follow the item's view state. The title
 * takes the item's state unchanged, while the caption and footer take activeToInactive() of it.
 * Text and icon visibility are delegated to the setVisibleWith helpers, after the base class has
 * set state and visibility on the whole row.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.activeToInactive
import com.lorsalix.app.presentation.common.extensions.setVisibleWithDrawable
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_list_card_item.view.*

class CardViewHolder(itemView: View) : ListViewHolder<ListItem.Card>(itemView) {

    override fun onBind(item: ListItem.Card) {
        super.onBind(item)

        itemView.apply {
            text_title.text = item.title
            text_title.viewState = item.viewState

            text_caption.apply {
                setVisibleWithText(item.subtitle)
                viewState = item.viewState.activeToInactive()
            }

            text_footer.apply {
                setVisibleWithText(item.footer)
                viewState = item.viewState.activeToInactive()
            }

            image_icon.setVisibleWithDrawable(item.iconRes)
        }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_card_item
    }
}
