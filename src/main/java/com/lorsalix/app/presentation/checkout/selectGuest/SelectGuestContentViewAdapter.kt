/*
 * Shows household guests as checkable rows for checkout guest selection. Assigning state redraws
 * every row. The row count comes from the household list only when both the outer state and
 * householdState are Success; otherwise it is zero. Before each bind, the adapter copies the card
 * details and the current selection into the holder. The holder then shows either a price or days
 * remaining, and reports row taps to the listener.
 */
package com.lorsalix.app.presentation.checkout.selectGuest

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadResponseModel
import com.lorsalix.app.domain.customer.CustomerHouseholdReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.ResourceState.Init
import com.lorsalix.app.presentation.common.ResourceState.Success
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.extensions.setViewState
import com.lorsalix.app.presentation.common.extensions.toUsdString
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder

import kotlinx.android.synthetic.main.layout_select_guest_content_view_item.view.*

class SelectGuestContentViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    var onItemClickListener: SelectGuestContentView.OnItemClickListener? = null
    // Any assignment triggers notifyDataSetChanged, so all visible rows rebind against the new
    // value.
    var state: ResourceState<SelectGuestResourceStates> = Init
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Empty fallback list, so the item count is zero whenever the household data is not yet a
    // Success.
    private val initStateData: List<CustomerHouseholdReadResponseModel> = listOf()

    class SuccessStateViewHolder(view: View, val onItemClickListener: SelectGuestContentView.OnItemClickListener?) : BaseViewHolder<CustomerHouseholdReadResponseModel>(view) {
        companion object {
            val layout: Int = R.layout.layout_select_guest_content_view_item
        }

        var aspenCardDetails: AspenCardDetailsReadResponseModel? = null
        var selectedGuests: List<CustomerHouseholdReadResponseModel> = listOf()

        override fun onBind(item: CustomerHouseholdReadResponseModel) {
            with(itemView) {
                text_title.text = item.name.full
                text_price.isVisible = aspenCardDetails != null
                text_days_remaining.isVisible = aspenCardDetails == null

                // Matches by ipCode rather than by object identity, so freshly loaded guest
                // objects still show as selected.
                guest_checkbox.isChecked = selectedGuests.any { it.ipCode == item.ipCode }
                guest_checkbox.setViewState(ViewState.Disabled)
                // Stores the bound guest on the checkbox so the click handler can read it back
                // from the view later.
                guest_checkbox.userInfo = item

                if (aspenCardDetails != null) {
                    text_title.gravity = Gravity.CENTER_VERTICAL
                    text_price.text = aspenCardDetails?.unitPrice?.toUsdString(true)
                } else {
                    text_days_remaining.text = item.totalDaysRemaining
                }

                // Tapping the row toggles the checkbox and reports the new selection state
                itemView.setOnClickListener {
                    // The type check skips the callback if the stored userInfo is not a guest. The
                    // toggle happens first, so isChecked reports the new state.
                    val data = guest_checkbox.userInfo
                    guest_checkbox.toggle()
                    if (data is CustomerHouseholdReadResponseModel) {
                        onItemClickListener?.onItemClick(data, guest_checkbox.isChecked)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The listener is captured when the holder is created, so holders that already exist do
        // not see a later assignment to onItemClickListener.
        return SuccessStateViewHolder(parent.inflate(SuccessStateViewHolder.layout), onItemClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        // Every state gets the same holder type, because onCreateViewHolder ignores viewType.
        return state.id
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // This unchecked cast is only reached when getItemCount is above zero, which requires
        // state to be Success.
        val currentState = state as Success<SelectGuestResourceStates>
        val guestState = currentState.data.householdState
        val detailsState = currentState.data.aspenCardDetailsState

        holder as SuccessStateViewHolder
        if (detailsState is Success) {
            holder.aspenCardDetails = detailsState.data
        }

        if (guestState is Success) {
            holder.selectedGuests = currentState.data.selectedGuests
            holder.onBind(guestState.data[position])
        }
    }

    override fun getItemCount(): Int {
        // For example, Success with a householdState holding 3 guests gives 3. If householdState
        // is not Success, the let yields null and the count falls back to 0.
        return (state as? Success<SelectGuestResourceStates>)?.data?.householdState?.let { if (it is Success) it.data.size else null }
                ?: initStateData.size
    }
}
