/*
 * Shows a titled, four-column grid of snow readings per mountain and changes its look by load
 * state. Setting resourceState sorts Success items by priority, activates or dims the title, and
 * passes the state to one lazily made adapter, which picks the cell kind. Calling unregister
 * detaches that adapter from the grid.
 */
package com.lorsalix.app.presentation.common.views.snowReport

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.snowReport.adapter.SnowReportViewAdapter
import org.koin.core.KoinComponent

class SnowReportView : ConstraintLayout, KoinComponent {

    companion object {
        const val GRID_NUM_COLUMNS = 4
        /**
         * The title group stays hidden unless the layout XML sets displayTitle.
         */
        const val DEFAULT_DISPLAY_TITLE = false
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttributes: Int) :
            super(context, attrs, defStyleAttributes) {
        // Children must exist before the lookups below, or the title setter and grid setup find
        // nothing and skip.
        inflate(context, R.layout.layout_snow_report_view, this)
        context.obtainStyledAttributes(attrs, R.styleable.SnowReportView).apply {
            // Goes through the setter so the XML value also sets the title group's visibility.
            displayTitle = getBoolean(R.styleable.SnowReportView_displayTitle, DEFAULT_DISPLAY_TITLE)
            recycle()
        }

        val recyclerView : RecyclerView? = findViewById(R.id.grid_extended_forecast)
        recyclerView?.apply {
            layoutManager = GridLayoutManager(context, GRID_NUM_COLUMNS)
            addDividers(RecyclerView.HORIZONTAL)
            // Attached here so the grid shows the adapter's Init placeholder cells before any
            // resourceState is set.
            adapter = snowReportRecyclerViewAdapter
        }
    }

    var displayTitle : Boolean = DEFAULT_DISPLAY_TITLE
        set(value) {
            field = value
            findViewById<Group>(R.id.group_snow_report_title)?.isVisible = field
        }

    /**
     * Has no backing field and works on the title TextView directly. If that view is absent, the
     * getter yields the text "null" and the setter does nothing.
     */
    var title : String
        get() = findViewById<TextView>(R.id.text_extended_forecast_title)?.text.toString()
        set(value) = findViewById<TextView>(R.id.text_extended_forecast_title)?.setText(value).let {}

    /**
     * The title is Active for Success, Empty and Error, and Inactive for any other state.
     */
    var resourceState : ResourceState<*> = ResourceState.Init
        set(value) {
            when (value) {
                is ResourceState.Success<*> -> {
                    findViewById<TextView>(R.id.text_extended_forecast_title)?.viewState = ViewState.Active
                    // Success data must be a List of SnowReportItemModel. It is rewrapped sorted
                    // ascending by priority, so priorities 3, 1, 2 show as 1, 2, 3.
                    field = ResourceState.Success<List<SnowReportItemModel>>(
                        (value.data as List<SnowReportItemModel>).sortedBy { it.priority }
                    )
                }
                is ResourceState.Empty,
                is ResourceState.Error -> {
                    findViewById<TextView>(R.id.text_extended_forecast_title)?.viewState = ViewState.Active
                    field = value
                }
                else -> {
                    findViewById<TextView>(R.id.text_extended_forecast_title)?.viewState = ViewState.Inactive
                    field = value
                }
            }

            findViewById<RecyclerView?>(R.id.grid_extended_forecast)?.apply {
                // The adapter's state setter calls notifyDataSetChanged, so every cell rebinds. It
                // is given field, so Success data arrives already sorted.
                snowReportRecyclerViewAdapter.state = field
                adapter = snowReportRecyclerViewAdapter
            }
        }

    private val snowReportRecyclerViewAdapter : SnowReportViewAdapter by lazy { SnowReportViewAdapter() }

    fun unregister() {
        // A later resourceState assignment attaches the adapter again.
        findViewById<RecyclerView?>(R.id.grid_extended_forecast)?.apply {
            adapter = null
        }
    }

    /**
     * action defaults to 0 and args to an empty Bundle.
     */
    data class SnowReportItemModel(
        val title: String,
        val measurement: MeasurementModel,
        val priority: Int,
        @IdRes val action: Int = 0,
        val args: Bundle = bundleOf()
    )

    class MountainStat(
        val mountain: Mountain,
        val measurement : MeasurementModel
    ) {
        /**
         * Uses the mountain's text and priority and leaves action and args at their defaults.
         */
        fun toSnowReportItemModel() = SnowReportItemModel(mountain.text(), measurement, mountain.priority())
    }
}
