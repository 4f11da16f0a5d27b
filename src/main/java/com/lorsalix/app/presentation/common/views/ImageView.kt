/*
 * An image view that exposes one ViewState and maps it onto custom drawable states, so state-list
 * drawables can react to disabled, inactive or active. Setting viewState, from code or from the
 * view_state XML attribute, updates three flags and refreshes the drawable state, which calls
 * onCreateDrawableState.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState

class ImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STATE_DISABLED = false
        private const val DEFAULT_STATE_ACTIVE = true
        private const val DEFAULT_STATE_INACTIVE = false
    }

    /**
     * These flags mirror viewState; the setter leaves at most one of them true, and their defaults
     * match Active.
     */
    private var viewStateDisabled: Boolean = DEFAULT_STATE_DISABLED
    private var viewStateActive: Boolean = DEFAULT_STATE_ACTIVE
    private var viewStateInactive: Boolean = DEFAULT_STATE_INACTIVE

    var viewState: ViewState = ViewState.Active
        set(value) {
            field = value
            viewStateDisabled = viewState == ViewState.Disabled
            viewStateInactive = viewState == ViewState.Inactive
            viewStateActive = viewState == ViewState.Active
            refreshDrawableState()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.View).apply {
            // The attribute is read as an enum ordinal: -1 means it is absent and Active is kept,
            // while 1 selects ViewState.values()[1].
            getInt(R.styleable.View_view_state, -1).run { if (this >= 0) viewState = ViewState.values()[this] }
        }.recycle()
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val states = ArrayList<Int>()

        // Checked in the order disabled, inactive, active, so at most one custom state is added.
        if (viewStateDisabled)
            states.add(R.attr.view_state_disabled)
        else if (viewStateInactive)
            states.add(R.attr.view_state_inactive)
        else if (viewStateActive)
            states.add(R.attr.view_state_active)

        return if (states.isEmpty()) {
            super.onCreateDrawableState(extraSpace)
        } else {
            // Asks for extra slots so mergeDrawableStates can append the custom states after the
            // platform ones.
            val drawableState = super.onCreateDrawableState(extraSpace + states.size)
            mergeDrawableStates(drawableState, states.toIntArray())
        }
    }
}
