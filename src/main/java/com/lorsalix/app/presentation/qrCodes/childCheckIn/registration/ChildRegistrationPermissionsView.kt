/*
 * Shows a child's permission switches and trims them by age: an age from 7 to 11 hides the ski
 * home row, and an age below 7 hides the whole view.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView

class ChildRegistrationPermissionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var age: Int = 0
        set(value) {
            field = value

            // Nothing here makes views visible again, and ages of 12 and above leave visibility
            // unchanged.
            if (value in 7..11) {
                hideClassSection()
            } else if (value < 7) {
                visibility = View.GONE
            }
        }

    init {
        inflate(context, R.layout.layout_child_registration_permissions, this)
    }

    /**
     * Hides the label, switch and divider of the ski home row, which must all exist in the
     * inflated layout.
     */
    private fun hideClassSection() {
        findViewById<TextView>(R.id.text_ski_home).visibility = View.GONE
        findViewById<SwitchCompat>(R.id.switch_ski_home).visibility = View.GONE
        findViewById<View>(R.id.divider_ski_home).visibility = View.GONE
    }
}
