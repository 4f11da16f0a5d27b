/*
 * Shows a fixed vertical list of five navigation entries and changes their enabled state and
 * visibility from customer properties. Each public property setter pushes its value into a private
 * MutableStateFlow. Three combined flows derive the gates for QR codes, vouchers and orders from
 * those flows. register starts four coroutines, each collecting one flow and remapping the shared
 * itemsStateFlow list, then writing the result to both the adapter and itemsStateFlow. unregister
 * cancels whichever jobs were started and detaches the adapter.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AccountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_IS_AUTHENTICATED = false
        const val DEFAULT_HAS_VOUCHERS = false
        const val DEFAULT_CAN_DISPLAY_VOUCHERS = false
        const val DEFAULT_CAN_DISPLAY_ORDERS = false
        const val DEFAULT_AGE = 0
        /**
         * The comparisons use >=, so an age of 18 passes and 17 fails.
         */
        const val MIN_AGE_REQUIREMENT = 18
        /**
         * Each tag matches one entry in listItems, and the collectors compare against it to pick
         * the single entry a gate controls.
         */
        const val TAG_MY_STATS = "MyStats"
        const val TAG_ASPEN_CARD = "AspenCard"
        const val TAG_QR_CODES = "QrCodes"
        const val TAG_ORDERS = "Orders"
        const val TAG_PASSHOLDER_BENEFITS = "PassholderBenefits"
    }

    /**
     * These jobs are assigned only in register, which is why unregister checks isInitialized
     * before cancelling each one.
     */
    private lateinit var authenticatedStateJob: Job
    private lateinit var vouchersStateJob: Job
    private lateinit var ordersStateJob: Job
    private lateinit var qrCodesStateJob: Job
    /**
     * Each setter mirrors the new value into its StateFlow. A StateFlow does not emit a value
     * equal to its current one, so setting the same value twice triggers no list update.
     */
    var isAuthenticated: Boolean = DEFAULT_IS_AUTHENTICATED
        set(value) {
            field = value
            isAuthenticatedStateFlow.value = field
        }
    var hasVouchers: Boolean = DEFAULT_HAS_VOUCHERS
        set(value) {
            field = value
            hasVouchersStateFlow.value = field
        }
    var canDisplayVouchers: Boolean = DEFAULT_CAN_DISPLAY_VOUCHERS
        set(value) {
            field = value
            canDisplayVouchersStateFlow.value = field
        }
    var canDisplayOrders: Boolean = DEFAULT_CAN_DISPLAY_ORDERS
        set(value) {
            field = value
            canDisplayOrdersStateFlow.value = field
        }
    var customerAge: Int = DEFAULT_AGE
        set(value) {
            field = value
            ageStateFlow.value = field
        }
    private val isAuthenticatedStateFlow = MutableStateFlow(DEFAULT_IS_AUTHENTICATED)
    private val hasVouchersStateFlow = MutableStateFlow(DEFAULT_HAS_VOUCHERS)
    private val canDisplayVouchersStateFlow = MutableStateFlow(DEFAULT_CAN_DISPLAY_VOUCHERS)
    private val canDisplayOrdersStateFlow = MutableStateFlow(DEFAULT_CAN_DISPLAY_ORDERS)
    private val ageStateFlow = MutableStateFlow(DEFAULT_AGE)
    /**
     * The order of this list is the display order. Titles are resolved once from the constructor's
     * context.
     */
    private val listItems = listOf(
        ListItem.Nav(
            title = context.getString(R.string.my_stats),
            action = R.id.action_global_stats,
            tag = TAG_MY_STATS
        ),
        ListItem.Nav(
            title = context.getString(R.string.aspen_card),
            action = R.id.action_global_aspen_card,
            tag = TAG_ASPEN_CARD
        ),
        ListItem.Nav(
            title = context.getString(R.string.qr_codes),
            action = R.id.action_global_qr_codes,
            iconRes = R.drawable.ic_qr_code,
            tag = TAG_QR_CODES
        ),
        ListItem.Nav(
            title = context.getString(R.string.orders),
            action = R.id.action_global_orders,
            tag = TAG_ORDERS
        ),
        ListItem.Nav(
            title = context.getString(R.string.passholder_benefits),
            action = R.id.action_global_passholder_benefits,
            tag = TAG_PASSHOLDER_BENEFITS
        ),
    )
    /**
     * Holds the current list. Every collector in register reads it, changes it and writes it back,
     * so changes from one gate persist when another gate fires.
     */
    internal val itemsStateFlow = MutableStateFlow<List<ListItem>>(listItems)

    /**
     * For example, age 18 with isAuthenticated true gives true, while the default age 0 gives
     * false whatever the authentication state.
     */
    internal val canDisplayQrCodes = combine(ageStateFlow, isAuthenticatedStateFlow) { age, isAuthenticated ->
        (age >= MIN_AGE_REQUIREMENT && isAuthenticated)
    }

    /**
     * All three inputs must be true, so an unauthenticated customer never sees the voucher entry
     * even when vouchers exist.
     */
    internal val canDisplayVouchersFlow = combine(hasVouchersStateFlow, canDisplayVouchersStateFlow, isAuthenticatedStateFlow) { hasVouchers, canDisplayVouchers, isAuthenticated ->
        (hasVouchers && canDisplayVouchers && isAuthenticated)
    }

    /**
     * This needs the orders flag, age of at least 18 and authentication together.
     */
    internal val canDisplayOrdersFlow = combine(canDisplayOrdersStateFlow, ageStateFlow, isAuthenticatedStateFlow) { canDisplayOrders, age, isAuthenticated ->
        (canDisplayOrders && age >= MIN_AGE_REQUIREMENT && isAuthenticated)
    }

    init {
        // The adapter created here has no items yet; its items arrive only once the collectors
        // started by register run.
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addDividers(RecyclerView.VERTICAL)
            adapter = HorizontalListViewAdapter()
        }
    }

    /**
     * launchWhenStarted runs each block only while the lifecycle is at least STARTED, so updates
     * pause when the host stops.
     */
    fun register(lifecycleScope: LifecycleCoroutineScope) = with (lifecycleScope) {
        authenticatedStateJob = launchWhenStarted {
            // stateIn starts with false and then takes the upstream value, which the collector
            // below receives.
            isAuthenticatedStateFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { isAuthenticated ->
                    val existingAdapter = findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    // Unlike the other collectors, this one touches every entry: Active when
                    // authenticated, Disabled otherwise.
                    val newItems = itemsStateFlow.value.map { listItem ->
                        listItem.apply {
                            viewState = if (isAuthenticated) ViewState.Active else ViewState.Disabled
                        }
                    }
                    // The adapter and itemsStateFlow are updated together so that the next
                    // collector starts from the list now on screen.
                    existingAdapter.items = newItems
                    itemsStateFlow.value = newItems
                }
        }

        vouchersStateJob = launchWhenStarted {
            canDisplayVouchersFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { canDisplayVouchers ->
                    val existingAdapter = findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    val newItems = itemsStateFlow.value.map { listItem ->
                        listItem.apply {
                            // Only the passholder benefits entry is shown or hidden here; every
                            // other entry keeps its current visibility.
                            if (tag == TAG_PASSHOLDER_BENEFITS) {
                                visibility = if (canDisplayVouchers) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    existingAdapter.items = newItems
                    itemsStateFlow.value = newItems
                }
        }

        ordersStateJob = launchWhenStarted {
            canDisplayOrdersFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { canDisplayOrders ->
                    val existingAdapter = findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    val newItems = itemsStateFlow.value.map { listItem ->
                        listItem.apply {
                            // Only the orders entry is affected, following canDisplayOrdersFlow.
                            if (tag == TAG_ORDERS) {
                                visibility = if (canDisplayOrders) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    existingAdapter.items = newItems
                    itemsStateFlow.value = newItems
                }
        }

        qrCodesStateJob = launchWhenStarted {
            canDisplayQrCodes.stateIn(this, SharingStarted.Eagerly, false)
                .collect { canDisplayQrCodes ->
                    val existingAdapter = findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    val newItems = itemsStateFlow.value.map { listItem ->
                        listItem.apply {
                            // The QR codes entry is hidden unless the customer is at least 18 and
                            // authenticated.
                            if (tag == TAG_QR_CODES) {
                                visibility = if (canDisplayQrCodes) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    existingAdapter.items = newItems
                    itemsStateFlow.value = newItems
                }
        }
    }

    /**
     * This can be called before register, because each job is cancelled only if it was assigned.
     */
    fun unregister() {
        if (this::authenticatedStateJob.isInitialized) {
            authenticatedStateJob.cancel()
        }
        if (this::vouchersStateJob.isInitialized) {
            vouchersStateJob.cancel()
        }
        if (this::ordersStateJob.isInitialized) {
            ordersStateJob.cancel()
        }
        if (this::qrCodesStateJob.isInitialized) {
            qrCodesStateJob.cancel()
        }
        // Setting the adapter to null detaches the list contents from the RecyclerView.
        findViewById<RecyclerView>(R.id.list_horizontal)?.adapter = null
    }

}
