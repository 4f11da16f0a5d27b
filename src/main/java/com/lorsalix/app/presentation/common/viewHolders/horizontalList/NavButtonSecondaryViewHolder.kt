/*
 * Binds a secondary navigation row whose title, secondary title and chevron all take the item's
 * view state, and where a tap anywhere on the row runs item.onClick. Both titles use the same
 * optional text colour. The layout's own colours are captured when the holder is created and
 * restored when an item has no colour. The three bind steps touch separate views, so their order
 * does not matter.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.TextView

class NavButtonSecondaryViewHolder(itemView: View) :
    ListViewHolder<ListItem.NavButtonSecondary>(itemView) {

    /**
     * Read once from the freshly inflated layout, before any bind has recoloured it, so this holds
     * the layout's default ColorStateList.
     */
    private val defaultTitleColors =
        itemView.findViewById<TextView>(R.id.text_title).textColors
    private val defaultSecondaryTitleColors =
        itemView.findViewById<TextView>(R.id.text_secondary_title).textColors

    override fun onBind(item: ListItem.NavButtonSecondary) {
        super.onBind(item)

        itemView.bind(item)
    }

    private fun View.bind(item: ListItem.NavButtonSecondary) {
        bindTitle(item)
        bindSecondaryTitle(item)
        bindChevron(item)
    }

    private fun View.bindTitle(item: ListItem.NavButtonSecondary) {
        findViewById<TextView>(R.id.text_title).apply {
            text = item.title
            viewState = item.viewState
            // textColor is a color resource id resolved via Context.getColor; when null,
            // the layout's original text colours are restored.
            item.textColor?.let { textColor ->
                val color = context.getColor(textColor)
                setTextColor(color)
            } ?: setTextColor(defaultTitleColors)
        }
    }

    private fun View.bindSecondaryTitle(item: ListItem.NavButtonSecondary) {
        findViewById<TextView>(R.id.text_secondary_title).apply {
            text = item.secondaryTitle
            viewState = item.viewState
            item.textColor?.let { textColor ->
                val color = context.getColor(textColor)
                setTextColor(color)
            } ?: setTextColor(defaultSecondaryTitleColors)
        }
    }

    private fun View.bindChevron(item: ListItem.NavButtonSecondary) {
        findViewById<ImageView>(R.id.image_chevron).apply {
            viewState = item.viewState
        }
        // The receiver here is the row view, not the chevron, so the whole row is clickable.
        // onClick is invoked directly because its type is non-null, and it is rebound on every
        // bind.
        setOnClickListener { item.onClick.invoke() }
    }

    companion object {
        val layout = R.layout.layout_horizontal_list_nav_button_secondary_item
    }
}
