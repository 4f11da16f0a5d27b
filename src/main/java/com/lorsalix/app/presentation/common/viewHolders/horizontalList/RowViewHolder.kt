/*
 * Binds a ListItem.Row with primary and secondary text. The row type picks the text styles, and
 * verticalMarginsDp sets the top and bottom spacing of both texts. onBind runs the same three
 * steps on each TextView in order: content and visibility, then margins, then text appearance.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import android.view.ViewGroup

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.extensions.toPx
import com.lorsalix.app.presentation.common.models.ListItem

import kotlinx.android.synthetic.main.layout_horizontal_list_row_item.view.*

class RowViewHolder(itemView: View) : ListViewHolder<ListItem.Row>(itemView) {

    companion object {
        val layout = R.layout.layout_horizontal_list_row_item
    }

    override fun onBind(item: ListItem.Row) {
        super.onBind(item)
        itemView.apply {
            text_primary.apply {
                setVisibleWithText(item.textPrimary)
                setVerticalMargins(item.verticalMarginsDp)
                setPrimaryTextAppearanceByType(item.type)
            }
            text_secondary.apply {
                setVisibleWithText(item.textSecondary)
                setVerticalMargins(item.verticalMarginsDp)
                setSecondaryTextAppearanceByType(item.type)
            }
        }
    }

    // A negative dp skips the change, so the view keeps the margins from its layout or from an
    // earlier bind. Otherwise top and bottom get dp converted by toPx, and left and right keep
    // their values. Reassigning layoutParams makes the view request a new layout. The cast
    // requires the parent to supply MarginLayoutParams.
    private fun View.setVerticalMargins(dp: Int) {
        when {
            dp >= 0 -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(leftMargin, dp.toPx(), rightMargin, dp.toPx())
                layoutParams = this
            }
        }
    }

    private fun android.widget.TextView.setPrimaryTextAppearanceByType(type: ListItem.Row.RowType) {
        when (type) {
            ListItem.Row.RowType.MINOR -> setTextAppearance(R.style.TextAppearance_App_Title_500)
            ListItem.Row.RowType.MAJOR -> setTextAppearance(R.style.TextAppearance_App_Title_300)
        }
    }

    // MINOR pairs Title_500 for the primary text with Title_501 for the secondary text, while
    // MAJOR gives both texts Title_300.
    private fun android.widget.TextView.setSecondaryTextAppearanceByType(type: ListItem.Row.RowType) {
        when (type) {
            ListItem.Row.RowType.MINOR -> setTextAppearance(R.style.TextAppearance_App_Title_501)
            ListItem.Row.RowType.MAJOR -> setTextAppearance(R.style.TextAppearance_App_Title_300)
        }
    }
}
