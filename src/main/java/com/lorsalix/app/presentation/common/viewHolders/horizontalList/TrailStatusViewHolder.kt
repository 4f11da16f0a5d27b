/*
 * Binds a trail status item: an icon, a title and two status columns, each column drawn as one of
 * two icons. onBind hands off to a View extension, which fills the icon, title and columns in
 * turn.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.android.synthetic.main.layout_horizontal_trail_status_item.view.*

class TrailStatusViewHolder(itemView: View) : ListViewHolder<ListItem.TrailStatus>(itemView) {

    override fun onBind(item: ListItem.TrailStatus) {
        super.onBind(item)

        itemView.bind(item)
    }

    private fun View.bind(item: ListItem.TrailStatus) {
        bindIcon(item)
        bindTitle(item)
        bindColumns(item)
    }

    private fun View.bindIcon(item: ListItem.TrailStatus) {
        image_icon.setImageResource(item.iconRes)
    }

    private fun View.bindTitle(item: ListItem.TrailStatus) {
        text_title.text = item.title
    }

    private fun View.bindColumns(item: ListItem.TrailStatus) {
        image_col_a.setImageResource(getColIconRes(item.isColA))
        image_col_b.setImageResource(getColIconRes(item.isColB))
    }

    companion object {
        val layout = R.layout.layout_horizontal_trail_status_item

        /**
         * Maps a column flag to its icon: true picks ic_open and false picks ic_closed. With
         * isColA = true and isColB = false, the row shows open, then closed.
         */
        private fun getColIconRes(isOpen: Boolean) = if (isOpen) R.drawable.ic_open else R.drawable.ic_closed
    }
}
