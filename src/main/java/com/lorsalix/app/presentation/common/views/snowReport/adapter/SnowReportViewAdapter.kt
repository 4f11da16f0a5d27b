/*
 * Drives the snow report grid from a single ResourceState. Each assignment to state rebinds the
 * whole grid, and every position gets the same view type. Success shows one cell per item in its
 * list. Every other state shows four placeholder cells from a fixed mountain list: the Init holder
 * binds them for Init, and the Empty holder for anything else.
 */
package com.lorsalix.app.presentation.common.views.snowReport.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.models.lengthMeasurementDefault
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView

class SnowReportViewAdapter : RecyclerView.Adapter<BaseViewHolder<SnowReportView.SnowReportItemModel>>() {

    var state : ResourceState<*> = ResourceState.Init
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Sorted by mountain priority, matching the order of sorted Success items. Placeholder
     * positions 0 to 3 index into it.
     */
    val initStateData : List<SnowReportView.MountainStat> by lazy {
        listOf(
            SnowReportView.MountainStat(Mountain.AspenMountain, lengthMeasurementDefault),
            SnowReportView.MountainStat(Mountain.Snowmass, lengthMeasurementDefault),
            SnowReportView.MountainStat(Mountain.AspenHighlands, lengthMeasurementDefault),
            SnowReportView.MountainStat(Mountain.Buttermilk, lengthMeasurementDefault)
        ).sortedBy { it.mountain.priority() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnowReportView.SnowReportItemModel> {
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            // Any view type other than the Init or Success id, such as Empty's or Error's, falls
            // to EmptyStateViewHolder.
            ResourceState.Init.id -> InitStateViewHolder(parent.inflate(InitStateViewHolder.layout))
            ResourceState.Success.id -> SuccessStateViewHolder.create(parent)
            else -> EmptyStateViewHolder(parent.inflate(EmptyStateViewHolder.layout))
        } as BaseViewHolder<SnowReportView.SnowReportItemModel>
    }

    override fun getItemViewType(position: Int): Int {
        // Because all positions share the current state's id, the holder casts in onBindViewHolder
        // match the holders created above.
        return state.id
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SnowReportView.SnowReportItemModel>, position: Int) = with(holder) {
        when (val resourceState = state) {
            is ResourceState.Init -> (holder as InitStateViewHolder).onBind(initStateData[position])
            is ResourceState.Success<*> -> (holder as SuccessStateViewHolder).onBind((resourceState.data as List<SnowReportView.SnowReportItemModel>)[position])
            else -> (holder as EmptyStateViewHolder).onBind(initStateData[position])
        }
    }

    /**
     * This must agree with the lists indexed in onBindViewHolder. For example, Success with 6
     * items gives 6, and any other state gives 4.
     */
    override fun getItemCount(): Int = state.let {
        when (it) {
            is ResourceState.Success<*> -> (it.data as List<*>).size
            else -> initStateData.size
        }
    }
}
