/*
 * A full-size onboarding page that inflates its layout when it is built and shows the drawable
 * resource it is given as data.
 */
package com.lorsalix.app.presentation.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.ImageView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem
import com.lorsalix.app.presentation.common.views.base.BaseView

class OnboardingPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr), RecyclerViewItem<Int> {

    init {
        // Layout params are set to fill the parent before inflating, and a parent that assigns its
        // own params replaces them.
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inflate(context, R.layout.layout_onboarding_page, this)
    }

    override fun setup(data: Int) {
        // The data is a drawable resource id, and the image view is looked up again on every setup
        // call.
        findViewById<ImageView>(R.id.iv_onboarding_image).setImageResource(data)
    }
}
