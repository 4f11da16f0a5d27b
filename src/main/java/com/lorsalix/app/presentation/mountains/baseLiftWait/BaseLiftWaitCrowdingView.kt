/*
 * Compound view that inflates a three-bar crowding layout into itself and colours bars from the
 * bottom up to show a crowd density level. Set hexColor before level, because the level setter
 * parses it on each assignment.
 */
package com.lorsalix.app.presentation.mountains.baseLiftWait

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.domain.reporting.density.CrowdDensityLevel
import com.lorsalix.app.presentation.R

class BaseLiftWaitCrowdingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Colour string read only inside the level setter, so changing it alone repaints nothing.
     */
    var hexColor = ""

    // Fills the crowding bars from the bottom up according to the level.
    var level: CrowdDensityLevel = CrowdDensityLevel.Unknown
        set(value) {
            field = value
            val color = Color.parseColor(hexColor)
            // Branches only paint bars and leave the rest untouched; Medium, for example, colours
            // the bottom and middle bars.
            when (value) {
                CrowdDensityLevel.Light -> {
                    findViewById<View>(R.id.view_crowding_bottom).setBackgroundColor(color)
                }
                CrowdDensityLevel.Medium -> {
                    findViewById<View>(R.id.view_crowding_middle).setBackgroundColor(color)
                    findViewById<View>(R.id.view_crowding_bottom).setBackgroundColor(color)
                }
                CrowdDensityLevel.Heavy -> {
                    findViewById<View>(R.id.view_crowding_top).setBackgroundColor(color)
                    findViewById<View>(R.id.view_crowding_middle).setBackgroundColor(color)
                    findViewById<View>(R.id.view_crowding_bottom).setBackgroundColor(color)
                }
                CrowdDensityLevel.Unknown -> {
                }
            }
        }

    init {
        // Inflating in init lets the level setter find the bar ids.
        inflate(context, R.layout.layout_base_lift_wait_crowding_view, this)
    }
}
