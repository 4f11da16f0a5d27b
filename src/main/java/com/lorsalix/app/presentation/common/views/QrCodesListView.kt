/*
 * Shows a vertical list of up to three navigation entries (child lessons, cards, rentals), or a
 * single no-QR-codes message when none apply, and hides itself while that choice is still unknown.
 * Callers feed data through the customer, orders, canDisplayChildLessons and canDisplayRentals
 * setters, and each setter writes one private MutableStateFlow. Combined flows derive each entry's
 * visibility and whether the list has any content at all, with null meaning not yet known. Nothing
 * reaches the screen until register starts the collectors in a lifecycle scope, and unregister
 * cancels them and detaches the adapter.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class QrCodesListView : ConstraintLayout {
    companion object {
        const val TAG_CHILD_LESSONS = "ChildLessons"
        const val TAG_ASPEN_CARDS = "AspenCards"
        const val TAG_RENTALS = "Rentals"
        /**
         * A null default stands for unknown, and the combined flows keep producing null while any
         * such input is null; rentals defaults to false instead, so it never holds back the list.
         */
        val DEFAULT_CAN_DISPLAY_CHILD_LESSONS: Nothing? = null
        val DEFAULT_CAN_DISPLAY_RENTALS = false
        val DEFAULT_IS_ELIGABLE_TO_PRINT: Nothing? = null
        val DEFAULT_HAS_HOUSEHOLD_MEMBER_UNDER_AGE: Nothing? = null
        /**
         * Only ages strictly below this count as under age, so an 18-year-old member does not.
         */
        const val MIN_AGE_REQUIREMENT = 18
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var customer: CustomerReadResponseModel? = null
        set(value) {
            field = value
            // A null customer or an empty household gives false, not null, so any assignment makes
            // the under-age input known. For example, ages 40 and 12 give true because 12 < 18.
            val hasHouseholdMemberUnderAge =
                value?.household?.find { it.age < MIN_AGE_REQUIREMENT } != null
            hasHouseholdMemberUnderAgeStateFlow.value = hasHouseholdMemberUnderAge
        }
    var canDisplayChildLessons: Boolean? = DEFAULT_CAN_DISPLAY_CHILD_LESSONS
        set(value) {
            field = value
            // Assigning null here returns the child-lessons input to unknown, which also sends the
            // combined list flow back to null.
            canDisplayChildLessonsStateFlow.value = field
        }
    var canDisplayRentals: Boolean = DEFAULT_CAN_DISPLAY_RENTALS
        set(value) {
            field = value
            canDisplayRentalsStateFlow.value = field
        }
    var orders: List<CustomerOrderReadResponseModel> = listOf()
        set(value) {
            field = value
            // Checks every product of every order line of every order for media flagged eligible
            // to print, and null media counts as not eligible. An empty list gives false, so even
            // an assignment with no orders makes print eligibility known.
            val isEligibleToPrint = value.flatMap { order ->
                order.orderLines.flatMap { orderLine ->
                    orderLine.products
                }
            }.find { product -> product.media?.isEligibleToPrint == true } != null
            isEligibleToPrintStateFlow.value = isEligibleToPrint
        }

    private val canDisplayChildLessonsStateFlow =
        MutableStateFlow<Boolean?>(DEFAULT_CAN_DISPLAY_CHILD_LESSONS)
    private val canDisplayRentalsStateFlow = MutableStateFlow(DEFAULT_CAN_DISPLAY_RENTALS)
    private val isEligibleToPrintStateFlow = MutableStateFlow<Boolean?>(DEFAULT_IS_ELIGABLE_TO_PRINT)
    private val hasHouseholdMemberUnderAgeStateFlow =
        MutableStateFlow<Boolean?>(DEFAULT_HAS_HOUSEHOLD_MEMBER_UNDER_AGE)

    /**
     * True only when a household member is under age and child lessons are allowed, and null while
     * either input is unknown. For example, under-age true with allowed false gives false.
     */
    private val canDisplayChildLessonsFlow =
        hasHouseholdMemberUnderAgeStateFlow.combine(canDisplayChildLessonsStateFlow) { hasHouseholdMemberUnderAge, canDisplayChildLessons ->
            if (hasHouseholdMemberUnderAge != null && canDisplayChildLessons != null) {
                hasHouseholdMemberUnderAge && canDisplayChildLessons
            } else {
                null
            }
        }

    // Stays null until both child lessons and print eligibility are known
    private val canDisplayQrCodesListFlow =
        combine(
            canDisplayChildLessonsFlow,
            isEligibleToPrintStateFlow,
            canDisplayRentalsStateFlow
        ) { canDisplayChildLessons, isEligibleToPrint, canDisplayRentals ->
            if (isEligibleToPrint != null && canDisplayChildLessons != null) {
                // For example, print false, child lessons false and rentals true give true, so the
                // entries are shown; if all three are false, the message item replaces the
                // entries.
                isEligibleToPrint || canDisplayChildLessons || canDisplayRentals
            } else {
                null
            }
        }

    /**
     * These jobs are assigned only in register, which is why unregister checks isInitialized
     * before cancelling each one.
     */
    private lateinit var displayChildLessonStateJob: Job
    private lateinit var displayAspenCardsStateJob: Job
    private lateinit var displayQrCodesListStateJob: Job
    private lateinit var displayRentalsStateJob: Job

    /**
     * All three entries start hidden. The collectors change visibility in place on these same
     * objects rather than building new items.
     */
    private val listItems = listOf(
        ListItem.Nav(
            title = context.getString(R.string.child_lessons),
            action = R.id.action_qr_code_groups_to_qr_child_lessons,
            tag = TAG_CHILD_LESSONS,
            visibility = View.GONE
        ),
        ListItem.Nav(
            title = context.getString(R.string.aspen_cards),
            action = R.id.action_qr_code_groups_to_qr_code_items,
            tag = TAG_ASPEN_CARDS,
            visibility = View.GONE
        ),
        ListItem.Nav(
            title = context.getString(R.string.label_rental_qr_code),
            action = R.id.action_qr_code_groups_to_qr_rentals,
            tag = TAG_RENTALS,
            visibility = View.GONE
        )
    )

    private val noQrCodesMessageItem = listOf(
        ListItem.Message(
            title = context.getString(R.string.message_no_qr_codes),
            message = context.getString(R.string.message_no_qr_codes_check_back),
            iconRes = R.drawable.ic_qr_code
        )
    )

    /**
     * Holds the entry list with visibility applied so far, so each collector builds on the changes
     * made by the others, and the list-level collector shows whatever it holds at that moment.
     */
    private val itemsStateFlow: MutableStateFlow<List<ListItem>> = MutableStateFlow(listItems)

    init {
        // Inflates the layout into this view, so the RecyclerView looked up by id is a descendant;
        // every collector later casts the adapter set here to HorizontalListViewAdapter.
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            addDividers(layoutManager.orientation)
            adapter = HorizontalListViewAdapter()
        }
    }

    /**
     * Starts four independent collectors, and launchWhenStarted suspends them while the lifecycle
     * is below STARTED. Each per-entry collector rewrites only the item whose tag it owns.
     */
    fun register(lifecycleScope: LifecycleCoroutineScope) {
        displayRentalsStateJob = lifecycleScope.launchWhenStarted {
            canDisplayRentalsStateFlow.collect { canDisplayRental ->
                val adapter =
                    findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                // map returns a new list holding the same item objects, whose visibility is
                // mutated in place; the new list is then pushed to both the state flow and the
                // adapter.
                val updatedItems = itemsStateFlow.value.map { listItem ->
                    if (listItem.tag == TAG_RENTALS) {
                        listItem.visibility =
                            if (canDisplayRental) View.VISIBLE else View.GONE
                    }
                    listItem
                }
                itemsStateFlow.value = updatedItems
                adapter.items = itemsStateFlow.value
            }
        }
        displayChildLessonStateJob =
            lifecycleScope.launchWhenStarted {
                // SharingStarted.Eagerly starts collecting upstream at once in this collector's
                // scope; the false seed keeps the entry hidden until both inputs are known.
                canDisplayChildLessonsFlow.stateIn(
                    this, SharingStarted.Eagerly, false
                ).collect { canDisplayChildLessons ->
                    val adapter =
                        findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    val updatedItems = itemsStateFlow.value.map { listItem ->
                        if (listItem.tag == TAG_CHILD_LESSONS) {
                            listItem.visibility =
                                if (canDisplayChildLessons == true) View.VISIBLE else View.GONE
                        }
                        listItem
                    }
                    adapter.items = updatedItems
                    itemsStateFlow.value = updatedItems
                }
            }

        displayAspenCardsStateJob = lifecycleScope.launchWhenStarted {
            // The false seed keeps the cards entry hidden until eligibility is known. Because the
            // upstream starts at null, the == true check below also treats null as hidden.
            isEligibleToPrintStateFlow.stateIn(
                this, SharingStarted.Eagerly, false
            ).collect { isEligibleToPrint ->
                val adapter =
                    findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                val updatedItems = itemsStateFlow.value.map { listItem ->
                    if (listItem.tag == TAG_ASPEN_CARDS) {
                        listItem.visibility =
                            if (isEligibleToPrint == true) View.VISIBLE else View.GONE
                    }
                    listItem
                }
                adapter.items = updatedItems
                itemsStateFlow.value = updatedItems
            }
        }

        displayQrCodesListStateJob = lifecycleScope.launchWhenStarted {
            // The null seed matches the upstream's unknown state, so the view stays hidden from
            // the first collection.
            canDisplayQrCodesListFlow.stateIn(
                this, SharingStarted.Eagerly, null
            ).collect {
                // While the value is null the adapter is left untouched, and only the visibility
                // assignment below runs.
                if (it != null) {
                    val adapter =
                        findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    // True shows the entry list exactly as the other collectors have built it at
                    // this moment; false swaps in the single message item.
                    val itemList = if (it) {
                        itemsStateFlow.value
                    } else {
                        noQrCodesMessageItem
                    }
                    adapter.items = itemList
                }
                // The view becomes visible once the decision is known, whether it shows entries or
                // the message.
                this@QrCodesListView.isVisible = it != null
            }
        }
    }

    /**
     * Can be called before register because uninitialized jobs are skipped. Cancelling a job also
     * stops the Eagerly started stateIn sharing coroutine, since that coroutine was launched in
     * the job's own scope.
     */
    fun unregister() {
        if (this::displayRentalsStateJob.isInitialized) displayRentalsStateJob.cancel()
        if (this::displayAspenCardsStateJob.isInitialized) displayAspenCardsStateJob.cancel()
        if (this::displayQrCodesListStateJob.isInitialized) displayQrCodesListStateJob.cancel()
        if (this::displayChildLessonStateJob.isInitialized) displayChildLessonStateJob.cancel()
        // Clears the adapter installed in init, the one the collectors cast when they update
        // items.
        findViewById<RecyclerView>(R.id.list_horizontal)?.let { listView ->
            listView.adapter = null
        }
    }
}
