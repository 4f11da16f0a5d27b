/*
 * Renders mountain condition models as a vertical list of navigation rows that show 24-hour
 * snowfall and base depth with a unit suffix. The init block inflates the list layout and gives
 * its RecyclerView a vertical layout manager, dividers and an adapter. Assigning items then
 * replaces that adapter's rows, and unregister detaches the adapter. Items must not be assigned
 * after unregister, because the setter casts the adapter without a null check.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.enums.unitOfLengthDefault
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.models.ListItem

class MountainsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only inside the items setter, so a change of unit shows up only when items are assigned
     * again.
     */
    private var unitOfMeasurement: UnitOfMeasurement = unitOfLengthDefault

    init {
        inflate(context, R.layout.layout_horizontal_list, this)
        findViewById<RecyclerView>(R.id.list_horizontal)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addDividers(LinearLayoutManager.VERTICAL, true)
            adapter = HorizontalListViewAdapter()
        }
    }

    // Always resets to the default unit of length, whatever value is passed
    private fun setUnitOfMeasurement(value: UnitOfMeasurement) {
        this.unitOfMeasurement = unitOfLengthDefault
    }

    var items: List<MountainConditionReadResponseModel> = emptyList()
        set(value) {
            // The raw list is stored as given, while the adapter gets a filtered and sorted copy.
            // Models whose mountain id is zero or negative are dropped, and the rest are ordered
            // by ascending priority, with ties keeping their input order, so priorities 3, 1, 2
            // come out as 1, 2, 3. Each row navigates to mountain details with the mountain's
            // title and name as arguments.
            field = value
            (findViewById<RecyclerView>(R.id.list_horizontal).adapter as HorizontalListViewAdapter)
                .items = value.filter { it.mountain.id > 0 }
                    .sortedBy { it.mountain.priority() }
                    .map { model ->
                        ListItem.StatsNav(
                            model.mountain.text(),
                            context.appendUnitOfMeasurement(
                                model.snowReport.hours24,
                                unitOfMeasurement
                            ),
                            context.getString(R.string.hr_24),
                            context.appendUnitOfMeasurement(model.snowReport.base, unitOfMeasurement),
                            context.getString(R.string.base),
                            action = R.id.action_global_mountain_details,
                            args = bundleOf(
                                "mountainTitle" to model.mountain.text(),
                                "mountainName" to model.mountain.name
                            )
                        )
                    }
        }

    fun unregister() {
        findViewById<RecyclerView>(R.id.list_horizontal)?.adapter = null
    }
}
