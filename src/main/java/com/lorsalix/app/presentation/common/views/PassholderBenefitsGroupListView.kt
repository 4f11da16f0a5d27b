/*
 * Shows customer voucher groups as a vertical list of navigation rows, ordered by display order
 * and tagged with a voucher count chip. Assigning vouchersGroup pushes the list into a state flow.
 * register starts a lifecycle-bound collection that rebuilds the adapter's rows from each value,
 * and unregister cancels it and detaches the adapter. Values assigned before register still
 * appear, because the state flow holds the latest one.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

class PassholderBenefitsGroupListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        val DEFAULT_VOUCHERS_GROUP = emptyList<CustomerVoucherGroupReadResponseModel>()
    }

    /**
     * Set only by register, hence the initialization check in unregister.
     */
    private lateinit var vouchersGroupJob: Job
    private val vouchersGroupStateFlow = MutableStateFlow(DEFAULT_VOUCHERS_GROUP)

    var vouchersGroup = DEFAULT_VOUCHERS_GROUP
        set(value) {
            field = value
            vouchersGroupStateFlow.value = value
        }

    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addDividers(LinearLayoutManager.VERTICAL)
            adapter = HorizontalListViewAdapter()
        }
    }

    fun register(lifecycleScope: LifecycleCoroutineScope) {
        // launchWhenStarted suspends the collection while the lifecycle is below STARTED. Since a
        // state flow keeps only its latest value, a burst of assignments can yield a single
        // rebuild with the newest list.
        vouchersGroupJob = lifecycleScope.launchWhenStarted {
            vouchersGroupStateFlow.stateIn(
                this, SharingStarted.Eagerly, DEFAULT_VOUCHERS_GROUP
            ).collect {
                (findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter)
                    .items =
                        it.sortedBy { model -> model.displayOrder }.map { model ->
                            ListItem.Nav(
                                model.title,
                                R.id.action_passholder_benefits_groups_to_passholder_benefits_items,
                                args = bundleOf(
                                    "id" to model.id,
                                    "category" to model.title
                                ),
                                chipText = model.vouchers.getCountText()
                            )
                        }
            }
        }
    }

    fun unregister() {
        if (this::vouchersGroupJob.isInitialized) vouchersGroupJob.cancel()
        findViewById<RecyclerView>(R.id.list_horizontal)?.adapter = null
    }

    // Counts vouchers with status code 1; shows "count/total" unless all of them match
    private fun List<CustomerVoucherReadResponseModel>.getCountText() = filter {
        it.status.code == 1
    }.let {
        // With five vouchers of which two match, the chip reads "2/5". When all five match it
        // reads "5", and an empty list gives "0".
        if (size != it.size) "${it.size}/$size" else "$size"
    }
}
