/*
 * Builds one base area row from a single area model. It inflates its layout and fills in the area
 * name, the crowding title and indicator, and the wait time. Parts with no data are hidden rather
 * than left empty.
 */
package com.lorsalix.app.presentation.mountains.baseLiftWait

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.domain.reporting.density.CrowdDensityLevel
import com.lorsalix.app.domain.reporting.density.DensityReportingBaseAreasReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView

/**
 * model follows the defaulted parameters, so Kotlin callers that skip attrs or defStyleAttr must
 * pass it by name.
 */
class BaseLiftWaitItemAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: DensityReportingBaseAreasReadResponseModel
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.layout_base_lift_wait_area_item, this)
        findViewById<TextView>(R.id.text_area_name).text = model.name
        val density = model.density
        // A missing density and an Unknown level are treated alike, and both the crowding label
        // and the indicator are hidden.
        if (density == null || density.level == CrowdDensityLevel.Unknown) {
            findViewById<TextView>(R.id.text_crowding).visibility = View.GONE
            findViewById<BaseLiftWaitCrowdingView>(R.id.view_crowding).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_crowding).text = density.title
            findViewById<BaseLiftWaitCrowdingView>(R.id.view_crowding).apply {
                // The indicator takes both the colour and the level from the same density.
                hexColor = density.hexColor
                level = density.level
            }
        }

        // With no waitTime, the wait text is set to GONE instead of showing blank text.
        model.waitTime?.let {
            findViewById<TextView>(R.id.text_wait_time).text = it.displayText
        } ?: run {
            findViewById<TextView>(R.id.text_wait_time).visibility = View.GONE
        }
    }
}
