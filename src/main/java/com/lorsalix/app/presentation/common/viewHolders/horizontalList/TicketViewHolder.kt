/*
 * Binds a ticket list item into its card: title, optional caption, a chevron and a shared view
 * state, then wires a tap to navigation. The companion's layout id is the layout this holder's
 * view is expected to be inflated from.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import androidx.navigation.findNavController
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_list_ticket_item.view.*

class TicketViewHolder(itemView: View) : ListViewHolder<ListItem.Ticket>(itemView) {

    override fun onBind(item: ListItem.Ticket) {
        super.onBind(item)

        itemView.ticket_card_view.viewState = item.viewState

        itemView.text_title?.apply {
            text = item.title
            viewState = item.viewState
        }

        itemView.text_caption?.apply {
            setVisibleWithText(item.caption)
            viewState = item.viewState
        }

        itemView.image_chevron?.apply {
            // Chevron and caption take turns: a null, empty or blank caption shows the chevron,
            // and any other text hides it.
            visibility = if (item.caption.isNullOrBlank()) View.VISIBLE else View.GONE
            viewState = item.viewState
        }

        itemView.setOnClickListener {
            it.findNavController().navigate(item.action, item.args)
        }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_ticket_item
    }
}
