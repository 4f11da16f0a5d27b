/*
 * A bottom navigation bar that, during construction, sets the width of each menu item's icon view
 * that is present at that time to bottom_navigation_image_view_width.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.lorsalix.app.presentation.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // The cast assumes the first child is the menu view group and throws if it is not.
        val bottomNavigationMenuView = getChildAt(0) as ViewGroup
        val childCount = bottomNavigationMenuView.childCount
        for (i in 0 until childCount) {
            val imageView = bottomNavigationMenuView.getChildAt(i).findViewById<ImageView>(R.id.navigation_bar_item_icon_view)
            if (imageView != null) {
                val layoutParams = imageView.layoutParams
                if (layoutParams != null) {
                    // getDimension returns pixels; dividing by density and converting back from dp
                    // yields the same pixel count, e.g. 48px at density 2 gives 24dp, then 48px
                    // again.
                    val dimension = resources.getDimension(R.dimen.bottom_navigation_image_view_width)
                    layoutParams.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dimension / resources.displayMetrics.density,
                        resources.displayMetrics
                    ).toInt()
                }
            }
        }
    }
}
