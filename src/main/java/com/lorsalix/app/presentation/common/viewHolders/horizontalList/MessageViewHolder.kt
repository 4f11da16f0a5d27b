/*
 * Binds a header row whose icon, title and message are each passed through the setVisibleWith
 * helpers. Tapping the row runs the item's onClick when it has one.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithDrawable
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_title_header.view.*

class MessageViewHolder(itemView: View) : ListViewHolder<ListItem.Message>(itemView) {

    override fun onBind(item: ListItem.Message) {
        super.onBind(item)

        itemView.apply {
            // With no onClick the listener is cleared, so a recycled row cannot invoke a previous
            // item's callback.
            item.onClick?.also { onClick -> setOnClickListener { onClick.invoke() } } ?: setOnClickListener(null)

            image_icon.setVisibleWithDrawable(item.iconRes)
            text_title.setVisibleWithText(item.title)
            text_message.setVisibleWithText(item.message)
        }
    }

    companion object {
        val layout = R.layout.layout_title_header
    }
}
