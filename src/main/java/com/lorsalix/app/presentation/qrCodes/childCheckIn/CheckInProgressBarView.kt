/*
 * Compound view that inflates the check-in progress bar layout and sizes its indicator child as a
 * share of the parent's width through the progress property.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R

class CheckInProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used as the indicator's constraint percent width, so 0.5 fills half the bar; the initial
     * .25f is only stored, since an initializer does not run the setter, so the layout's own width
     * shows until progress is first assigned.
     */
    var progress: Float = .25f
        set(value) {
            field = value
            findViewById<View>(R.id.view_progress_indicator).apply {
                val layoutParams =
                    (layoutParams as LayoutParams).apply { matchConstraintPercentWidth = value }
                // Reassigning layoutParams triggers a new layout pass; changing the percent on the
                // object alone would not redraw the indicator.
                this@apply.layoutParams = layoutParams
            }
        }

    init {
        inflate(context, R.layout.layout_check_in_progress_bar, this)
    }
}
