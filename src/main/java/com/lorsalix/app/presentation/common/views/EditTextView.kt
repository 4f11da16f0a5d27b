/*
 * Uses the same ViewState-to-drawable-state mapping as CardView on an AppCompatEditText, styled by
 * editTextStyle by default. Here the active flag starts true, matching the default Active. So init
 * runs the setter only when view_state is present and then calls refreshDrawableState itself.
 * Pressing back while the keyboard is showing also clears focus from the field.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState

class EditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STATE_DISABLED = false
        private const val DEFAULT_STATE_INACTIVE = false
        /**
         * Starting true keeps the flags consistent with the initial viewState, so no setter call
         * is needed when the XML gives no state.
         */
        private const val DEFAULT_STATE_ACTIVE = true
    }

    ///////////////////////////////////////////////////////////////////////////
    // region private properties
    ///////////////////////////////////////////////////////////////////////////

    private var viewStateDisabled = DEFAULT_STATE_DISABLED
    private var viewStateInactive = DEFAULT_STATE_INACTIVE
    private var viewStateActive = DEFAULT_STATE_ACTIVE

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region public properties
    ///////////////////////////////////////////////////////////////////////////

    var viewState: ViewState = ViewState.Active
        set(value) {
            field = value
            viewStateDisabled = value == ViewState.Disabled
            // value and viewState are equal here, so at most one flag is true and every flag is
            // overwritten on each assignment.
            viewStateInactive = viewState == ViewState.Inactive
            viewStateActive = viewState == ViewState.Active
            refreshDrawableState()
        }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region init
    ///////////////////////////////////////////////////////////////////////////

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.View)
        val viewStateValue = typedArray.getInt(R.styleable.View_view_state, -1)
        if (viewStateValue >= 0) {
            // Treated as an ordinal into ViewState.values(), so the XML enum values must follow
            // the declaration order of ViewState.
            viewState = ViewState.values()[viewStateValue]
        }
        typedArray.recycle()
        // Recomputes the drawable state from the flags as they now stand, which covers the case
        // where the setter never ran.
        refreshDrawableState()
    }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region overrides
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The order is disabled, inactive, active, and the first true flag decides the custom
        // state.
        val customDrawableState: IntArray? = when {
            viewStateDisabled -> intArrayOf(R.attr.view_state_disabled)
            viewStateInactive -> intArrayOf(R.attr.view_state_inactive)
            viewStateActive -> intArrayOf(R.attr.view_state_active)
            else -> null
        }

        return if (customDrawableState != null) {
            // Reserves one slot so mergeDrawableStates has room for the custom attribute in the
            // array from the superclass.
            val newDrawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(newDrawableState, customDrawableState)
            newDrawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // onKeyPreIme sees back before the keyboard does, so the field gives up focus as the
            // keyboard closes.
            clearFocus()
        }
        // The superclass result is returned and the event is not consumed, so back still reaches
        // the keyboard.
        return super.onKeyPreIme(keyCode, event)
    }

    // endregion
}
