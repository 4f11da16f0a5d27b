/*
 * A MaterialButton with three view states that are exposed as custom drawable states, so
 * state-list drawables and colors can style each one. The viewState setter turns the enum into
 * three flags and calls refreshDrawableState. This makes the framework call onCreateDrawableState,
 * where the first true flag adds one attribute to the state array. The starting state can come
 * from the view_state XML attribute.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.google.android.material.button.MaterialButton

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    // Properties

    private var viewStateDisabled: Boolean = DEFAULT_STATE_DISABLED

    private var viewStateInactive: Boolean = DEFAULT_STATE_INACTIVE

    private var viewStateActive: Boolean = DEFAULT_STATE_ACTIVE

    // Config Properties

    var viewState: ViewState = ViewState.Active
        set(value) {
            field = value

            // The three values shown each set exactly one flag; any other value clears all three,
            // so no custom state is added.
            viewStateDisabled = viewState == ViewState.Disabled
            viewStateInactive = viewState == ViewState.Inactive
            viewStateActive = viewState == ViewState.Active
            refreshDrawableState()
        }

    // Init

    init {
        // Get attrs
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.View)
        // A value of -1 means the attribute is absent and leaves the Active default; otherwise the
        // integer indexes ViewState.values() in declaration order, e.g. 1 picks the second
        // constant, and an index past the end throws.
        val viewStateInt = typedArray.getInt(R.styleable.View_view_state, -1)
        if (viewStateInt >= 0) {
            viewState = ViewState.values()[viewStateInt]
        }
        typedArray.recycle()
        refreshDrawableState()
    }

    // Helpers

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The else branch covers the case where all flags are false, which also holds if the
        // superclass constructor asks for drawable state before these fields are initialized.
        val viewStateDrawableStates: IntArray? = when {
            viewStateDisabled -> intArrayOf(R.attr.view_state_disabled)
            viewStateInactive -> intArrayOf(R.attr.view_state_inactive)
            viewStateActive -> intArrayOf(R.attr.view_state_active)
            else -> null
        }

        return if (viewStateDrawableStates != null) {
            // Reserves one extra slot so that mergeDrawableStates has room to append the custom
            // state.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, viewStateDrawableStates)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    companion object {
        private const val DEFAULT_STATE_DISABLED: Boolean = false
        private const val DEFAULT_STATE_INACTIVE: Boolean = false
        private const val DEFAULT_STATE_ACTIVE: Boolean = true
    }
}
