/*
 * Shows a customer's title and card, then, for adults, a household title and cards for the other
 * household members, in a vertical RecyclerView list. Callers set isAuthenticated, customer,
 * household and currentSeason, and each setter pushes its value into a MutableStateFlow. Two
 * combined flows work out what to show from those values. register starts two collectors that
 * write the adapter's items, and unregister cancels them. The household collector waits on
 * customerLoadedStateFlow, which the customer collector sets, so household cards always follow the
 * customer's own items.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addVerticalSpacing
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlin.math.roundToInt

class AspenCardListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Customers younger than this get no household section, so with DEFAULT_AGE 0 a Customer
         * built without an age never shows one.
         */
        const val MIN_AGE_REQUIREMENT = 18
        val DEFAULT_CUSTOMER = null
        val DEFAULT_HOUSEHOLD = listOf<Customer>()
        const val DEFAULT_CURRENT_SEASON = ""
        const val DEFAULT_IS_CUSTOMER_LOADED = false
        const val DEFAULT_IS_AUTHENTICATED = false
        const val DEFAULT_AGE = 0
    }

    /**
     * Each setter below mirrors its field into one of these flows. A StateFlow skips a value equal
     * to its current one, so reassigning the same value causes no rebuild.
     */
    private val authenticationStateFlow = MutableStateFlow(DEFAULT_IS_AUTHENTICATED)
    private val customerStateFlow = MutableStateFlow<Customer?>(DEFAULT_CUSTOMER)
    /**
     * Only the customer collector writes this flag, and the household flow reads it to know when
     * the customer's items are ready.
     */
    private val customerLoadedStateFlow = MutableStateFlow(DEFAULT_IS_CUSTOMER_LOADED)
    private val householdStateFlow = MutableStateFlow(DEFAULT_HOUSEHOLD)
    private val currentSeasonStateFlow = MutableStateFlow(DEFAULT_CURRENT_SEASON)

    /**
     * Holds the leading items built by the customer collector, so both collectors can rebuild the
     * full list around them. It is empty while no customer is shown.
     */
    private var customerListItems: List<ListItem> = listOf()

    var isAuthenticated: Boolean = DEFAULT_IS_AUTHENTICATED
        set(value) {
            field = value
            authenticationStateFlow.value = value
        }

    var customer: Customer? = DEFAULT_CUSTOMER
        set(value) {
            field = value
            customerStateFlow.value = value
        }

    var household: List<Customer> = DEFAULT_HOUSEHOLD
        set(value) {
            field = value
            householdStateFlow.value = value
        }

    var currentSeason: String = DEFAULT_CURRENT_SEASON
        set(value) {
            field = value
            currentSeasonStateFlow.value = value
        }

    /**
     * Emits null unless signed in with a customer and a non-blank season. On null the collector
     * clears the customer items.
     */
    private val customerFlow = combine(
        authenticationStateFlow, customerStateFlow, currentSeasonStateFlow
    ) { isAuthenticated, customer, currentSeason ->
        if (!isAuthenticated
            || (customer == null)
            || (currentSeason.isBlank())
        ) {
            null
        } else {
            customer
        }
    }

    /**
     * Emits an empty list unless every condition holds, and the collector then shows only the
     * customer's items. Otherwise it drops household entries whose name matches the customer's:
     * household [Ann, Bob] with customer Ann gives [Bob]. Reading customerFlow instead of
     * customerStateFlow applies its checks as well.
     */
    private val householdFlow = combine(
        authenticationStateFlow,
        customerFlow,
        customerLoadedStateFlow,
        householdStateFlow,
        currentSeasonStateFlow
    ) { isAuthenticated, customer, isLoaded, household, currentSeason ->
        if (!isAuthenticated
            || (customer == null)
            || (customer.age < MIN_AGE_REQUIREMENT)
            || (!isLoaded)
            || household.isEmpty()
            || (currentSeason.isBlank())
        ) {
            listOf()
        } else {
            household.filter { householdCustomer ->
                householdCustomer.name != customer.name
            }
        }
    }

    /**
     * Assigned in register. unregister checks isInitialized, so calling it before register does
     * not throw.
     */
    private lateinit var customerJob: Job
    private lateinit var householdJob: Job

    init {
        inflate(context, R.layout.layout_horizontal_list, this)

        findViewById<RecyclerView?>(R.id.list_horizontal)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addVerticalSpacing(R.dimen.list_item_spacing_400)
            adapter = HorizontalListViewAdapter()

            // With clipToPadding off, the bottom padding adds room after the last item without
            // clipping items that scroll through it.
            clipToPadding = false
            setPadding(
                0, 0, 0, resources.getDimension(R.dimen.padding_700).roundToInt()
            )
        }
    }

    fun register(lifecycleScope: LifecycleCoroutineScope) {
        customerJob = lifecycleScope.launchWhenStarted {
            // stateIn starts with null, so the first value collected clears the list and the flag
            // before the derived customer arrives.
            customerFlow.stateIn(this, SharingStarted.Eagerly, null).collect { customer ->
                if (customer == null) {
                    customerListItems = listOf()
                    customerLoadedStateFlow.value = false
                    (findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter).items = listOf()
                    return@collect
                }
                (findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter).run {
                    val previousCount = customerListItems.size
                    customerListItems = listOf(
                        ListItem.Title(context.getString(R.string.my_aspen_card)),
                        ListItem.Card(
                            customer.name,
                            customer.totalDaysRemaining,
                            currentSeasonStateFlow.value,
                            iconRes = R.drawable.ic_logo
                        )
                    )
                    // On the first load the flag is still false, so this write is skipped and the
                    // household collector draws the list once the flag turns true. Later customer
                    // changes swap only the leading items: with previousCount 2 and items [title,
                    // card, household title, A, B], drop(2) keeps the last three after the new
                    // two.
                    if (customerLoadedStateFlow.value) {
                        items = customerListItems + items.drop(previousCount)
                    }
                    // Set only after customerListItems is assigned, so householdFlow, which waits
                    // on this flag, never builds the household section before the customer's own
                    // title and card exist. A null customer resets it to false.
                    customerLoadedStateFlow.value = true
                }
            }
        }
        householdJob = lifecycleScope.launchWhenStarted {
            householdFlow.shareIn(this, SharingStarted.Eagerly)
                .collect { householdCustomers ->
                    (findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter).run {
                        if (householdCustomers.isNotEmpty()) {
                            // The list is rebuilt from customerListItems every time, so the
                            // customer's title and card always come first.
                            items = customerListItems + mutableListOf(
                                ListItem.Title(
                                    context.getString(R.string.my_household)
                                )
                            ) + householdCustomers.map { householdCustomer ->
                                ListItem.Card(
                                    householdCustomer.name,
                                    householdCustomer.totalDaysRemaining,
                                    currentSeasonStateFlow.value,
                                    iconRes = R.drawable.ic_logo
                                )
                            }
                        } else {
                            items = customerListItems
                        }
                    }
                }
        }
    }

    /**
     * Cancelling stops both collectors but leaves the adapter's items and the flows' values as
     * they are. A later register starts again from the values last set.
     */
    fun unregister() {
        if (this::customerJob.isInitialized) {
            customerJob.cancel()
        }
        if (this::householdJob.isInitialized) {
            householdJob.cancel()
        }
    }

    /**
     * Equality covers all three fields, so the StateFlow treats a reassigned Customer with the
     * same name, age and days as unchanged.
     */
    data class Customer(
        val name: String, val age: Int = DEFAULT_AGE, val totalDaysRemaining: String
    )
}
