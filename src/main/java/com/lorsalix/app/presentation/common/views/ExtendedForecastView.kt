/*
 * Hosts a five-column grid of daily forecast cells inside a ConstraintLayout. The layout is
 * inflated once in init, and one lazily created adapter is bound to the grid. Callers drive the
 * view through resourceState: its setter sets the title to active or inactive by state, then hands
 * the state to the adapter and reattaches it, so the grid redraws. unregister() detaches the
 * adapter, and a later resourceState assignment attaches it again.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.addDividers
import com.lorsalix.app.presentation.common.extensions.setViewState
import com.lorsalix.app.presentation.mountainDetail.MountainDetailWeatherForecastItemDM

class ExtendedForecastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Number of grid columns; with seven forecast items the grid places five cells in the
         * first row and two in the second.
         */
        const val GRID_NUM_COLUMNS = 5
    }

    /**
     * One adapter instance serves the view for its whole life, so a state set later reaches the
     * same object the grid was given in init.
     */
    private val extendedForecastRecyclerViewAdapter by lazy { ExtendedForecastViewAdapter() }

    init {
        inflate(context, R.layout.layout_extended_forecast_view, this)

        findViewById<RecyclerView>(R.id.grid_extended_forecast)?.apply {
            layoutManager = GridLayoutManager(context, GRID_NUM_COLUMNS)
            addDividers(RecyclerView.HORIZONTAL)
            adapter = extendedForecastRecyclerViewAdapter
        }
    }

    /**
     * The Init initial value is written straight to the backing field without running the setter,
     * so the adapter keeps its own Init state until the first assignment.
     */
    var resourceState: ResourceState<out List<MountainDetailWeatherForecastItemDM>> =
        ResourceState.Init
        set(value) {
            // The title is active for Success, Empty and Error, and inactive for Init or any other
            // state.
            when (value) {
                is ResourceState.Success -> {
                    findViewById<TextView>(R.id.text_extended_forecast_title)?.setViewState(ViewState.Active)
                    // Stores a new Success built from the incoming data rather than the instance
                    // that was passed in.
                    field = ResourceState.Success(value.data)
                }
                is ResourceState.Empty, is ResourceState.Error -> {
                    findViewById<TextView>(R.id.text_extended_forecast_title)?.setViewState(ViewState.Active)
                    field = value
                }
                else -> {
                    findViewById<TextView>(R.id.text_extended_forecast_title)?.setViewState(ViewState.Inactive)
                    field = value
                }
            }

            findViewById<RecyclerView>(R.id.grid_extended_forecast)?.apply {
                extendedForecastRecyclerViewAdapter.state = field
                // Assigning the adapter again puts it back on the grid after unregister() had set
                // it to null.
                adapter = extendedForecastRecyclerViewAdapter
            }
        }

    fun unregister() {
        findViewById<RecyclerView>(R.id.grid_extended_forecast)?.apply {
            adapter = null
        }
    }
}
