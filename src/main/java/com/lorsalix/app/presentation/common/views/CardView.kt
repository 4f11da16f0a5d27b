/*
 * Gives a MaterialCardView a ViewState that selectors and state-list resources can react to, by
 * adding one custom drawable state. Setting viewState recomputes three private flags and calls
 * refreshDrawableState. That makes the framework call onCreateDrawableState, which merges in the
 * attribute for whichever flag is set. The init block reads an optional view_state XML attribute.
 * When that attribute is absent, init reassigns the default so the flags match Active from the
 * start.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.google.android.material.card.MaterialCardView

class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * All three flags start false, even though viewState starts as Active, so they only agree
         * with viewState once the setter has run; init makes sure it always does.
         */
        private const val DEFAULT_STATE_DISABLED = false
        private const val DEFAULT_STATE_INACTIVE = false
        private const val DEFAULT_STATE_ACTIVE = false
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
            // After assignment value and viewState are the same, so at most one of the three flags
            // is true; a ViewState outside these three leaves all false and adds no custom state.
            viewStateDisabled = value == ViewState.Disabled
            viewStateInactive = viewState == ViewState.Inactive
            viewStateActive = viewState == ViewState.Active
            // Without this call the drawable state keeps the previous custom attribute until
            // something else refreshes it.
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
            // The attribute is used as an ordinal into ViewState.values(), so the XML enum values
            // must follow the declaration order of ViewState; for example 0 selects the first
            // constant.
            viewState = ViewState.values()[viewStateValue]
        } else {
            // Runs the setter for the default state so its flag and drawable state are set.
            viewState = viewState
        }
        // Recycled only after the read, since a recycled TypedArray must not be used again.
        typedArray.recycle()
    }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region overrides
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Checked in the order disabled, inactive, active; the first true flag wins.
        val customDrawableState: IntArray? = when {
            viewStateDisabled -> intArrayOf(R.attr.view_state_disabled)
            viewStateInactive -> intArrayOf(R.attr.view_state_inactive)
            viewStateActive -> intArrayOf(R.attr.view_state_active)
            else -> null
        }

        return if (customDrawableState != null) {
            // One extra slot is requested so the custom state fits when mergeDrawableStates copies
            // it into the array returned by the superclass.
            val newDrawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(newDrawableState, customDrawableState)
            newDrawableState
        } else {
            // With no flag set the superclass state is returned as is, with no custom attribute.
            super.onCreateDrawableState(extraSpace)
        }
    }

    // endregion
}
