/*
 * Wraps all XML content in an inner ConstraintLayout and layers an ErrorView over the same area,
 * so a screen can switch between its content and an error message. The init block builds both
 * children, pins each to the four parent edges and adds them. It then hides the error view. After
 * that, the addView override sends every child that lacks one of the two reserved ids into the
 * inner container. showUi, showError and hideUi only toggle the visibility of the two children.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.lorsalix.app.presentation.R

class ConstraintLayoutWithError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    ///////////////////////////////////////////////////////////////////////////
    // region private properties
    ///////////////////////////////////////////////////////////////////////////

    private val errorView: ErrorView
    /**
     * Receives every child declared inside this layout's XML tag; this outer layout only ever
     * holds the container and the error view.
     */
    private val constraintLayout: ConstraintLayout

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region init
    ///////////////////////////////////////////////////////////////////////////

    init {
        // Built with this view's own attrs and defStyleAttr, so attributes written on the XML tag
        // are applied to the inner container as well.
        constraintLayout = ConstraintLayout(context, attrs, defStyleAttr).also {
            // The id has to be set before setupView runs, because both the constraints and the
            // addView routing are keyed on these two ids.
            it.id = R.id.cl_container
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        errorView = ErrorView(context).also {
            it.id = R.id.error_view
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            it.title = context.getString(R.string.error)
        }

        // The error view is added first, so the content container is drawn above it when both are
        // visible.
        setupView(errorView)
        setupView(constraintLayout)

        errorView.visibility = View.GONE
    }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region overrides
    ///////////////////////////////////////////////////////////////////////////

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The inflater adds XML children only after construction, so constraintLayout already
        // exists when they arrive; only the two built-in children reach the superclass, and index
        // and params pass through unchanged.
        if (child?.id == R.id.error_view || child?.id == R.id.cl_container) {
            super.addView(child, index, params)
        } else {
            constraintLayout.addView(child, index, params)
        }
    }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region public functions
    ///////////////////////////////////////////////////////////////////////////

    fun showUi() {
        constraintLayout.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    /**
     * The message is set before the swap, so the error view never appears with stale text; null
     * clears the message.
     */
    fun showError(message: String?) {
        errorView.message = message

        constraintLayout.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    /**
     * Leaves nothing visible, for example while content is loading, until showUi or showError is
     * called.
     */
    fun hideUi() {
        constraintLayout.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region private functions
    ///////////////////////////////////////////////////////////////////////////

    private fun setupView(view: View): ConstraintSet = ConstraintSet().apply {
        // Builds a set that pins the view to start, end, top and bottom of this layout, applies it
        // and then adds the view; the returned ConstraintSet is not used by init.
        connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        applyTo(this@ConstraintLayoutWithError)
        // This goes through the overridden addView, which sees one of the reserved ids and adds
        // the view directly to this layout.
        addView(view)
    }

    // endregion
}
