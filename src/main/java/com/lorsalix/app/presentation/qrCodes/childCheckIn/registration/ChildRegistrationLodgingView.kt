/*
 * Custom ConstraintLayout that just inflates the lodging layout into itself, so it can be placed
 * in XML or built in code.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.registration

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalix.app.presentation.R

class ChildRegistrationLodgingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing this as root attaches the inflated children directly to this view.
        inflate(context, R.layout.layout_child_registration_lodging, this)
    }
}
