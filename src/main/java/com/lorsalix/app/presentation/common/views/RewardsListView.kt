/*
 * Shows rewards as a vertical card list that updates reactively: assigning rewardItems pushes the
 * list into a StateFlow, and a coroutine started by register collects it while the lifecycle is
 * started. Each collection rebuilds the adapter's SecondaryCard items and hides the view when the
 * list is empty. The StateFlow keeps its latest value, so items assigned before register still
 * appear on the first collection. unregister cancels that coroutine and detaches the adapter.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.customer.rewards.CustomerRewardReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.addVerticalSpacing
import com.lorsalix.app.presentation.common.extensions.toUsdString
import com.lorsalix.app.presentation.common.models.ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

/**
 * Vertical list of rewards that uses Flows to allow reactive/dynamic collections in fragments
 */
class RewardsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    // region Properties
    companion object {
        val DEFAULT_REWARD_LIST: List<CustomerRewardReadResponseModel> = emptyList()
    }

    /**
     * Because this is a StateFlow, assigning a list equal to the current one emits nothing and
     * does not rebuild the cards.
     */
    private val rewardListStateFlow: MutableStateFlow<List<CustomerRewardReadResponseModel>> =
        MutableStateFlow(DEFAULT_REWARD_LIST)

    var rewardItems: List<CustomerRewardReadResponseModel> = DEFAULT_REWARD_LIST
        set(value) {
            field = value
            // Forwards the new list to the collector launched in register.
            rewardListStateFlow.value = value
        }

    /**
     * Assigned only in register, so unregister has to check it before use.
     */
    private lateinit var rewardListJob: Job
    // endregion

    // region Initialization
    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addVerticalSpacing(R.dimen.list_item_spacing_400)
            adapter = HorizontalListViewAdapter()
        }
    }
    // endregion

    fun register(lifecycleScope: LifecycleCoroutineScope) {
        // launchWhenStarted pauses the collection while the lifecycle is below STARTED, and the
        // scope cancels it on destroy.
        rewardListJob = lifecycleScope.launchWhenStarted {
            rewardListStateFlow
                .stateIn(this, SharingStarted.Eagerly, DEFAULT_REWARD_LIST)
                .collect { rewardList ->
                    val listAdapter = findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter
                    // A null balance gives an empty caption; the bundle passes cardNumber under
                    // the key value and instructions under description.
                    listAdapter.items = rewardList.map {
                        ListItem.SecondaryCard(
                            title = it.title,
                            subtitle = it.subtitle,
                            caption = it.balance?.toUsdString(true) ?: "",
                            action = R.id.action_rewards_list_to_reward_details,
                            args = bundleOf(
                                "title" to it.title,
                                "subtitle" to it.subtitle,
                                "value" to it.cardNumber,
                                "expirationDate" to it.expirationDate,
                                "description" to it.instructions,
                            ),
                            viewState = ViewState.Active
                        )
                    }

                    // The view keeps its inflated visibility until the first collection, then
                    // collapses for an empty list.
                    visibility = if (rewardList.isEmpty()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                }
        }
    }

    fun unregister() {
        // Skips the cancel when register never ran, which would otherwise throw
        // UninitializedPropertyAccessException.
        if (::rewardListJob.isInitialized) {
            rewardListJob.cancel()
        }
        findViewById<RecyclerView>(R.id.list_horizontal)?.adapter = null
    }
}
