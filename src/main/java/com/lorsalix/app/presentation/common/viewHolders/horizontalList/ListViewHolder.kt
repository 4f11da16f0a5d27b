/*
 * Applies each item's view state and visibility to the whole row; every subclass calls this first,
 * then binds its own views.
 */
package com.lorsalix.app.presentation.common.viewHolders.horizontalList

import android.view.View
import com.lorsalix.app.presentation.common.extensions.setViewState
import com.lorsalix.app.presentation.common.extensions.setViewVisibility
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder

abstract class ListViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView) {

    override fun onBind(item: T) {
        itemView.apply {
            // Because T is unbounded, binding anything that is not a ListItem throws
            // ClassCastException here; the cast also smart-casts item for the next line.
            this.setViewState((item as ListItem).viewState)
            setViewVisibility(item.visibility)
        }
    }
}
