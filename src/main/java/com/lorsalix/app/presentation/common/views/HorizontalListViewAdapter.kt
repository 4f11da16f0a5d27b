/*
 * Turns a list of ListItem models into RecyclerView rows, one row for each visible item. Assigning
 * items drops GONE entries and refreshes the whole list. RecyclerView then asks getItemViewType
 * for each position, and onCreateViewHolder builds a holder by matching that id against each
 * ListItem type's id. onBindViewHolder casts the holder back by the item's runtime class. The two
 * when blocks must stay in step: if an item's id and its Kotlin class lead to different holders,
 * the cast fails at bind time, and an unlisted id or class throws.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.ButtonViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.CardViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.DividerViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.EmailViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.IconKeyViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.LinkViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.MessageViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.NavButtonSecondaryViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.NavButtonViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.NavViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.PhoneViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.RowViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.SecondaryCardViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.StatsNavViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.TicketViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.TitleViewHolder
import com.lorsalix.app.presentation.common.viewHolders.horizontalList.TrailStatusViewHolder

/**
 * Holders are typed BaseViewHolder<*> so one adapter can hold holders bound to different ListItem
 * subtypes.
 */
class HorizontalListViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Stores only the filtered list, so every position used below indexes into visible items. For
     * example, assigning five items of which two are GONE gives getItemCount() of 3.
     */
    var items: List<ListItem> = emptyList()
        set(value) {
            field = value.filter { it.visibility != View.GONE }
            // A full refresh rather than per-item changes, so every visible holder is rebound
            // after each assignment, even when only one item differs.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The item's id is used as the view type, so items sharing an id also share recycled
        // holders of one class.
        return items[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Each branch inflates the holder's own layout into parent; a new ListItem type needs a
        // branch here and another in onBindViewHolder.
        return when (viewType) {
            ListItem.Divider.id -> DividerViewHolder(parent.inflate(DividerViewHolder.layout))
            ListItem.Title.id -> TitleViewHolder(parent.inflate(TitleViewHolder.layout))
            ListItem.Button.id -> ButtonViewHolder(parent.inflate(ButtonViewHolder.layout))
            ListItem.Link.id -> LinkViewHolder(parent.inflate(LinkViewHolder.layout))
            ListItem.Phone.id -> PhoneViewHolder(parent.inflate(PhoneViewHolder.layout))
            ListItem.Email.id -> EmailViewHolder(parent.inflate(EmailViewHolder.layout))
            ListItem.Nav.id -> NavViewHolder(parent.inflate(NavViewHolder.layout))
            ListItem.Card.id -> CardViewHolder(parent.inflate(CardViewHolder.layout))
            ListItem.SecondaryCard.id -> SecondaryCardViewHolder(parent.inflate(SecondaryCardViewHolder.layout))
            ListItem.Ticket.id -> TicketViewHolder(parent.inflate(TicketViewHolder.layout))
            ListItem.Message.id -> MessageViewHolder(parent.inflate(MessageViewHolder.layout))
            ListItem.Row.id -> RowViewHolder(parent.inflate(RowViewHolder.layout))
            ListItem.StatsNav.id -> StatsNavViewHolder(parent.inflate(StatsNavViewHolder.layout))
            ListItem.IconKey.id -> IconKeyViewHolder(parent.inflate(IconKeyViewHolder.layout))
            ListItem.NavButton.id -> NavButtonViewHolder(parent.inflate(NavButtonViewHolder.layout))
            ListItem.NavButtonSecondary.id -> NavButtonSecondaryViewHolder(parent.inflate(NavButtonSecondaryViewHolder.layout))
            ListItem.TrailStatus.id -> TrailStatusViewHolder(parent.inflate(TrailStatusViewHolder.layout))
            else -> throw Exception("Cannot create ViewHolder")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Dispatches on the item's runtime class and casts the recycled holder to match, which
        // relies on that holder having been created from the same item's id.
        when (val item = items[position]) {
            is ListItem.Divider -> (holder as DividerViewHolder).onBind(item)
            is ListItem.Title -> (holder as TitleViewHolder).onBind(item)
            is ListItem.Button -> (holder as ButtonViewHolder).onBind(item)
            is ListItem.Phone -> (holder as PhoneViewHolder).onBind(item)
            is ListItem.Email -> (holder as EmailViewHolder).onBind(item)
            is ListItem.Link -> (holder as LinkViewHolder).onBind(item)
            is ListItem.Nav -> (holder as NavViewHolder).onBind(item)
            is ListItem.Card -> (holder as CardViewHolder).onBind(item)
            is ListItem.SecondaryCard -> (holder as SecondaryCardViewHolder).onBind(item)
            is ListItem.Ticket -> (holder as TicketViewHolder).onBind(item)
            is ListItem.Message -> (holder as MessageViewHolder).onBind(item)
            is ListItem.Row -> (holder as RowViewHolder).onBind(item)
            is ListItem.StatsNav -> (holder as StatsNavViewHolder).onBind(item)
            is ListItem.IconKey -> (holder as IconKeyViewHolder).onBind(item)
            is ListItem.NavButton -> (holder as NavButtonViewHolder).onBind(item)
            is ListItem.NavButtonSecondary -> (holder as NavButtonSecondaryViewHolder).onBind(item)
            is ListItem.TrailStatus -> (holder as TrailStatusViewHolder).onBind(item)
            else -> throw Exception("Cannot bind ViewHolder")
        }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, not the list that was assigned.
        return items.size
    }
}
