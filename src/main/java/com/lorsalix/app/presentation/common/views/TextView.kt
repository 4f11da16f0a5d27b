package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState

class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The three flags mirror viewState. They start as the default Active state, because the
     * property initializer does not run the setter.
     */
    private var viewStateDisabled: Boolean = DEFAULT_STATE_DISABLED

    private var viewStateInactive: Boolean = DEFAULT_STATE_INACTIVE

    private var viewStateActive: Boolean = DEFAULT_STATE_ACTIVE

    var viewState: ViewState = ViewState.Active
        set(value) {
            field = value

            viewStateDisabled = field == ViewState.Disabled
            viewStateInactive = field == ViewState.Inactive
            viewStateActive = field == ViewState.Active

            // This makes onCreateDrawableState run again with the new flags.
            refreshDrawableState()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.View)

        // view_state is an index into ViewState.values() in declaration order. A value of -1 means
        // the attribute is absent, and the flags keep the default state.
        val state = typedArray.getInt(R.styleable.View_view_state, -1)
        if (state >= 0) {
            viewState = ViewState.values()[state]
        }

        typedArray.recycle()
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = when {
            viewStateDisabled -> intArrayOf(R.attr.view_state_disabled)
            viewStateInactive -> intArrayOf(R.attr.view_state_inactive)
            viewStateActive -> intArrayOf(R.attr.view_state_active)
            else -> null
        }
        return if (drawableState != null) {
            // Reserve one extra slot for the single custom state merged in below.
            val combinedDrawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(combinedDrawableState, drawableState)
            combinedDrawableState
        } else super.onCreateDrawableState(extraSpace)
    }

    companion object {
        private const val DEFAULT_STATE_DISABLED = false
        private const val DEFAULT_STATE_INACTIVE = false
        private const val DEFAULT_STATE_ACTIVE = true
    }
}
