/*
 * A list row that inflates its layout into itself once, then on each setup shows a density
 * report's title and rebuilds one area child view for every entry in the report's base areas.
 */
package com.lorsalix.app.presentation.mountains.baseLiftWait

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.lorsalix.app.domain.reporting.density.DensityReportingReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.adaptive.RecyclerViewItem

class BaseLiftWaitItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<DensityReportingReadResponseModel> {

    init {
        // Row takes the parent's full width and only the height its content needs.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        inflate(context, R.layout.layout_base_lift_wait_item, this)
    }

    override fun setup(data: DensityReportingReadResponseModel) {
        findViewById<TextView>(R.id.text_title).text = data.title

        // Clearing first matters when setup runs again on the same view: without it, areas from
        // the earlier report would stay and the new ones would be appended after them.
        findViewById<LinearLayoutCompat>(R.id.container_base_lift_wait_areas).removeAllViews()

        for (model in data.baseAreas) {
            findViewById<LinearLayoutCompat>(R.id.container_base_lift_wait_areas).addView(
                BaseLiftWaitItemAreaView(context, model = model)
            )
        }
    }
}
