package com.lorsalix.app.presentation.common.viewHolders

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of the given dimension resource between neighbouring items of a horizontal list.
 */
class HorizontalSpacingItemDecoration(@DimenRes private val width: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = parent.resources.getDimensionPixelSize(width)
        }
    }
}
