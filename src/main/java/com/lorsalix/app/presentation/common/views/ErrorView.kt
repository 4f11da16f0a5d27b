/*
 * Inflates the error layout into a BaseView and exposes its title and message TextViews as
 * nullable string properties. The title can come from the error_view_title XML attribute or be set
 * in code, as ConstraintLayoutWithError does.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.base.BaseView

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    ///////////////////////////////////////////////////////////////////////////
    // region public properties
    ///////////////////////////////////////////////////////////////////////////

    var title: String?
        get() = findViewById<TextView>(R.id.tv_title).text?.toString()
        set(value) {
            // Both getters and setters look the TextView up on every access, so they work only
            // after init has inflated the layout; assigning null clears the text.
            findViewById<TextView>(R.id.tv_title).text = value
        }

    var message: String?
        get() = findViewById<TextView>(R.id.tv_message).text?.toString()
        set(value) {
            findViewById<TextView>(R.id.tv_message).text = value
        }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region init
    ///////////////////////////////////////////////////////////////////////////

    init {
        inflate(context, R.layout.layout_error_view, this)

        // A parent that assigns its own layoutParams afterwards, as ConstraintLayoutWithError
        // does, replaces these.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        // Runs after inflation, so tv_title already exists when the XML title is applied through
        // the title setter.
        attrs.getAttributes(R.styleable.ErrorView) {
            title = getString(R.styleable.ErrorView_error_view_title)
        }
    }

    // endregion
}
