/*
 * Wraps a vertical RecyclerView of household guests, with dividers between rows, in an inflated
 * layout. It forwards the load state and the click listener to the list's adapter, and setting
 * either property pushes the new value to the adapter at once.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.addDividers

class SelectGuestContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the tapped guest together with the selection flag the adapter reports for it.
     */
    interface OnItemClickListener {
        fun onItemClick(guest: CustomerHouseholdReadResponseModel, isSelected: Boolean)
    }

    /**
     * Although lazy, the adapter is first read in init, so it is built during construction.
     */
    private val selectGuestContentViewAdapter by lazy { SelectGuestContentViewAdapter() }

    /**
     * The Init initializer writes the backing field directly without running the setter, so the
     * adapter only gets a state after the first assignment.
     */
    var resourceState: ResourceState<SelectGuestResourceStates> = ResourceState.Init
        set(value) {
            field = value
            selectGuestContentViewAdapter.state = resourceState
        }

    var onItemClickListener: OnItemClickListener? = null
        set(value) {
            field = value
            selectGuestContentViewAdapter.onItemClickListener = onItemClickListener
        }

    init {
        inflate(context, R.layout.layout_select_guest_content_view, this)

        // The safe call skips all list setup if the inflated layout has no list_select_guest view.
        findViewById<RecyclerView>(R.id.list_select_guest)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addDividers(LinearLayoutManager.VERTICAL)
            adapter = selectGuestContentViewAdapter
        }
    }
}
