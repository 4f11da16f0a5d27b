/*
 * Shows mountain snow conditions as a vertical list inside a BaseView. Assigning items sends the
 * raw condition responses to a Koin-provided view model, which returns a flow of display models.
 * Each list the flow emits is turned into StatsNav rows and handed to the single adapter owned by
 * this view. Collection runs in lifecycleScope and waits until the lifecycle reaches STARTED. The
 * view model is looked up lazily from the view tree's ViewModelStoreOwner, so items can only be
 * set once the view sits under such an owner.
 */
package com.lorsalix.app.presentation.mountains.mountainList

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.models.ListItem
import com.lorsalix.app.presentation.common.views.HorizontalListViewAdapter
import com.lorsalix.app.presentation.common.views.base.BaseView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.koin.getViewModel

class MountainConditionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, which is the first items assignment; the !! throws if no
     * ViewModelStoreOwner is found in the view tree at that moment.
     */
    private val viewModel by lazy {
        getKoin().getViewModel(findViewTreeViewModelStoreOwner()!!, MountainConditionsListViewModel::class)
    }

    private val adapter = HorizontalListViewAdapter()

    /**
     * Every assignment, even of an equal list, starts a fresh flow collection through
     * setAdapterItems.
     */
    var items: List<MountainConditionReadResponseModel> = listOf()
        set(value) {
            field = value
            setAdapterItems(value)
        }

    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal).apply {
            // The layout manager is vertical even though the inflated layout and adapter are named
            // horizontal.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addDividers(1, true)
            adapter = this@MountainConditionsListView.adapter
        }
    }

    override fun onStart() {
    }

    // Collects the display models only while the lifecycle is at least STARTED
    private fun setAdapterItems(conditions: List<MountainConditionReadResponseModel>): Job {
        val displayModelFlow = viewModel.getMountainConditionDisplayModelFlow(conditions)
        val lifecycle = lifecycleOwner.lifecycle
        return lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                // Each emission replaces the adapter's whole item list rather than merging with
                // the previous one.
                displayModelFlow.collect { adapter.items = it.map { display -> display.toStatNav() } }
            }
        }
    }

    /**
     * Puts 24-hour snowfall in the primary stat and base depth in the secondary stat; the bundle
     * keys "mountainTitle" and "mountainName" are what the details destination receives.
     */
    private fun MountainConditionsListDisplayModels.toStatNav() =
        ListItem.StatsNav(
            title = mountainTitle,
            primaryStatValue =
            context.appendUnitOfMeasurement(snowFall24Hours, snowFall24Hours.unitOfMeasurement),
            primaryStatLabel = context.getString(R.string.hr_24),
            secondaryStatValue = context.appendUnitOfMeasurement(snowFallBase, snowFallBase.unitOfMeasurement),
            secondaryStatLabel = context.getString(R.string.base),
            action = R.id.action_global_mountain_details,
            args = bundleOf(
                "mountainTitle" to mountainTitle,
                "mountainName" to mountainName
            )
        )
}
