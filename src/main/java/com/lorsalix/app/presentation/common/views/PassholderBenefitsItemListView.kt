/*
 * Shows a customer's vouchers as a vertically scrolling list of ticket rows. Callers assign
 * vouchersItems, which pushes the list into a state flow. register starts a coroutine on the
 * lifecycle scope that maps each emitted list to ListItem.Ticket entries, each carrying a
 * navigation action and a bundle of voucher details, and hands them to the adapter. register must
 * follow construction, and unregister cancels that coroutine and detaches the adapter.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.addVerticalSpacing
import com.lorsalix.app.presentation.common.models.ListItem
import java.time.LocalDate
import kotlinx.android.synthetic.main.layout_horizontal_list.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

class PassholderBenefitsItemListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val USAGE_AVAILABLE = 1
        const val USAGE_USED = 1
        val DEFAULT_VOUCHERS_GROUP = listOf<CustomerVoucherReadResponseModel>()
    }

    /**
     * Set only by register; unregister checks isInitialized, so calling it before register does
     * not throw.
     */
    private lateinit var vouchersGroupJob: Job
    private val vouchersGroupStateFlow = MutableStateFlow(DEFAULT_VOUCHERS_GROUP)

    var vouchersItems: List<CustomerVoucherReadResponseModel> = DEFAULT_VOUCHERS_GROUP
        set(value) {
            field = value
            // Writing the flow lets a running collector rebuild the rows; a value set before
            // register is kept and picked up once collection starts.
            vouchersGroupStateFlow.value = field
        }

    /**
     * Read when a list is mapped and copied into each row's bundle, so a change takes effect only
     * at the next list emission.
     */
    var category: String = ""

    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        list_horizontal?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addVerticalSpacing(R.dimen.list_item_spacing_400)
            adapter = HorizontalListViewAdapter()
        }
    }

    fun register(lifecycleScope: LifecycleCoroutineScope) {
        // launchWhenStarted suspends collection while the lifecycle is below STARTED and ends it
        // when the scope is cancelled.
        vouchersGroupJob = lifecycleScope.launchWhenStarted {
            vouchersGroupStateFlow.stateIn(
                this,
                SharingStarted.Eagerly,
                DEFAULT_VOUCHERS_GROUP
            ).collect {
                (list_horizontal.adapter as HorizontalListViewAdapter).apply {
                    items =
                        it.map {
                            // An available voucher gets an empty caption; any other status code
                            // shows the redeemed string.
                            val text = if (it.status.code == USAGE_AVAILABLE) "" else context.getString(R.string.redeemed)
                            val actionId = R.id.action_passholder_benefits_items_to_passholder_benefits_details
                            // isSharingEnabled is passed only once the voucher is in effect: an
                            // effectiveDate of today or earlier gives sharing.enabled, and a later
                            // date gives null.
                            val arguments = bundleOf(
                                "title" to it.description,
                                "value" to it.id,
                                "expirationDate" to it.expirationDate,
                                "effectiveDate" to it.effectiveDate,
                                "description" to it.comment,
                                "isSharingEnabled" to if (it.effectiveDate <= LocalDate.now()) { it.sharing.enabled } else { null },
                                "shareInstructions" to it.sharing.instructions,
                                "redemptionUrl" to it.redemptionUrl,
                                "category" to category
                            )
                            // Same status check as the caption: a code equal to USAGE_AVAILABLE
                            // gives Active, and anything else gives Inactive.
                            val itemState = if (it.status.code == USAGE_AVAILABLE) ViewState.Active else ViewState.Inactive

                            ListItem.Ticket(title = it.description, caption = text, action = actionId, args = arguments, viewState = itemState)
                        }
                }
            }
        }
    }

    /**
     * Stops collection and drops the adapter so the list lets go of its rows.
     */
    fun unregister() {
        if (::vouchersGroupJob.isInitialized) vouchersGroupJob.cancel()
        list_horizontal?.adapter = null
    }

    private fun getCountText(list: List<CustomerVoucherReadResponseModel>): String {
        val availableVoucherCount = list.filter { it.status.code == USAGE_AVAILABLE }.size
        if (list.size == availableVoucherCount) {
            return list.size.toString()
        } else {
            return "$availableVoucherCount/${list.size}"
        }
    }
}
