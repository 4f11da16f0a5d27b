/*
 * Holds a divider row with no views of its own to bind, so binding only runs the base class's
 * state and visibility step.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.models.ListItem

class DividerViewHolder(itemView: View) : ListViewHolder<ListItem.Divider>(itemView) {
    companion object {
        val layout = R.layout.layout_horizontal_list_divider_item
    }
}
