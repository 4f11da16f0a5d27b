/*
 * Adds item decorations and layout presets to a RecyclerView. Each helper calls addItemDecoration,
 * so decorations accumulate, and calling one twice stacks two decorations of the same kind. The
 * two style presets first replace the layout manager with a vertical, non-reversed
 * LinearLayoutManager and then add spacing or dividers.
 */
package com.lorsalix.app.presentation.common.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.viewHolders.DividerItemDecoration
import com.lorsalix.app.presentation.common.viewHolders.GridSpacingItemDecoration
import com.lorsalix.app.presentation.common.viewHolders.HorizontalSpacingItemDecoration
import com.lorsalix.app.presentation.common.viewHolders.VerticalSpacingItemDecoration

fun RecyclerView.addDividers(orientation: Int, includeBottomDivider: Boolean = false) {
    addItemDecoration(
            DividerItemDecoration(
                    context,
                    orientation,
                    includeBottomDivider
            )
    )
}

fun RecyclerView.addHorizontalSpacing(width: Int) {
    addItemDecoration(
            HorizontalSpacingItemDecoration(width)
    )
}

fun RecyclerView.addVerticalSpacing(height: Int) {
    addItemDecoration(
            VerticalSpacingItemDecoration(height)
    )
}

fun RecyclerView.addGridSpacing(spacing: Int) {
    (layoutManager as? GridLayoutManager)?.let {
        addItemDecoration(
                GridSpacingItemDecoration(
                        spacing,
                        it.spanCount
                )
        )
    }
}

fun RecyclerView.followItemizedStyle() {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    addVerticalSpacing(R.dimen.margin_300)
}

fun RecyclerView.followDefaultStyle() {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    addDividers(RecyclerView.VERTICAL)
}
