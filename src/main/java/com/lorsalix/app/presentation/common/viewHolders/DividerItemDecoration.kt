/*
 * Reserves space for and paints one theme divider drawable next to list items. getItemOffsets and
 * onDraw both ask hasDivider, so the space left and the lines drawn agree item by item.
 * orientation decides whether the divider goes below an item (VERTICAL) or to its right (any other
 * value).
 */
package com.lorsalix.app.presentation.common.viewHolders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider after each item; after the last item only when
 * includeBottomDivider is true.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val includeBottomDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the context's theme, and the TypedArray is recycled at once; null when the
     * theme gives no listDivider, and then nothing is offset or drawn.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    /**
     * Example: with 5 items last is 4, so positions 0 to 3 always get a divider and position 4
     * only when includeBottomDivider is true; a view reporting NO_POSITION never gets one.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return position != RecyclerView.NO_POSITION && (includeBottomDivider || position < last)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No space is reserved when the theme has no divider or this item gets none.
        val drawable = divider ?: return outRect.setEmpty()
        if (!hasDivider(view, parent)) return outRect.setEmpty()
        if (orientation == RecyclerView.VERTICAL) {
            // The offset equals the drawable's size, matching the bounds onDraw gives it.
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY keeps the divider under a child that is moving in an item
                // animation.
                val top = child.bottom + child.translationY.toInt()
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right + child.translationX.toInt()
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
