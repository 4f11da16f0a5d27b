/*
 * Feeds a RecyclerView of per-mountain snowfall rows from a single ResourceState. Assigning state
 * refreshes every row, and the state's id becomes the view type of all rows. onCreateViewHolder
 * picks one of three holder classes from that id, and onBindViewHolder casts the holder by the
 * same state, so the id mapping and the when branches must stay in step. Success binds rows from
 * the state's list of SnowReportItemModel. Every other state shows the four placeholder mountains,
 * greyed out for Init or with the groom_report text otherwise.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.lengthMeasurementDefault
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView.MountainStat
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView.SnowReportItemModel
import com.lorsalix.app.domain.common.enums.Mountain

class SnowReportViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * A full refresh is needed because a new state can change both the row count and the view type
     * of every row at once.
     */
    var state: ResourceState<*> = ResourceState.Init
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Every position returns the same type, so one state never mixes holder classes.
     */
    override fun getItemViewType(position: Int): Int {
        return state.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any id other than Init's and Success's, including those of Empty and Error, gets an
        // EmptyStateViewHolder.
        return when (viewType) {
            ResourceState.Init.id -> {
                InitStateViewHolder(parent.inflate(InitStateViewHolder.layout))
            }

            // view type of the success state
            ResourceState.Success.id -> {
                SuccessStateViewHolder(parent.inflate(SuccessStateViewHolder.layout))
            }

            else -> {
                EmptyStateViewHolder(parent.inflate(EmptyStateViewHolder.layout))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The property is copied to a local so Kotlin can smart-cast it to Success inside the
        // branch, since a mutable property can't be smart-cast directly.
        val state = this.state
        when (state) {
            is ResourceState.Init -> {
                (holder as InitStateViewHolder).onBind(getInitStateData()[position])
            }

            is ResourceState.Success -> {
                (holder as SuccessStateViewHolder).onBind((state.data as List<SnowReportItemModel>)[position])
            }

            else -> {
                (holder as EmptyStateViewHolder).onBind(getInitStateData()[position])
            }
        }
    }

    override fun getItemCount(): Int {
        // Every state other than Success reports the placeholder count, which is four rows.
        val state = this.state
        return when (state) {
            is ResourceState.Success -> (state.data as List<*>).size
            else -> getInitStateData().size
        }
    }

    /**
     * The list is built once on first use and then reused. Each mountain starts with
     * lengthMeasurementDefault, and the rows are ordered by priority rather than by the order
     * listed here.
     */
    private val initStateData by lazy {
        listOf(
            MountainStat(Mountain.AspenMountain, lengthMeasurementDefault),
            MountainStat(Mountain.Snowmass, lengthMeasurementDefault),
            MountainStat(Mountain.AspenHighlands, lengthMeasurementDefault),
            MountainStat(Mountain.Buttermilk, lengthMeasurementDefault)
        ).map { it.toSnowReportItemModel() }.sortedBy { it.priority }
    }

    /**
     * All three holders inflate the same row layout and differ only in the texts and view states
     * they set.
     */
    class SuccessStateViewHolder(itemView: View) :
        BaseViewHolder<SnowReportItemModel>(itemView) {

        companion object {
            val layout: Int = R.layout.layout_snow_report_view_item
        }

        override fun onBind(item: SnowReportItemModel) {
            itemView.apply {
                findViewById<TextView>(R.id.text_snowfall_measurement).apply {
                    // Unknown and None are passed through unchanged; any other unit is handed to
                    // appendUnitOfMeasurement as Inch.
                    text = context.appendUnitOfMeasurement(
                        item.measurement,
                        if (item.measurement.unitOfMeasurement == UnitOfMeasurement.Unknown || item.measurement.unitOfMeasurement == UnitOfMeasurement.None) item.measurement.unitOfMeasurement
                        else UnitOfMeasurement.Inch
                    )
                    viewState = ViewState.Active
                }
                findViewById<TextView>(R.id.text_mountain_name).apply {
                    text = item.title
                    viewState = ViewState.Active
                }
            }
        }
    }

    class InitStateViewHolder(itemView: View) :
        BaseViewHolder<SnowReportItemModel>(itemView) {

        companion object {
            val layout: Int = R.layout.layout_snow_report_view_item
        }

        /**
         * Init rows show the double_hyphen string in place of snowfall, next to the placeholder
         * mountain titles.
         */
        override fun onBind(item: SnowReportItemModel) {
            itemView.apply {
                findViewById<TextView>(R.id.text_snowfall_measurement).apply {
                    text = context.getString(R.string.double_hyphen)
                    viewState = ViewState.Disabled
                }
                findViewById<TextView>(R.id.text_mountain_name).apply {
                    text = item.title
                    viewState = ViewState.Inactive
                }
            }
        }
    }

    class EmptyStateViewHolder(itemView: View) :
        BaseViewHolder<SnowReportItemModel>(itemView) {

        companion object {
            val layout: Int = R.layout.layout_snow_report_view_item
        }

        /**
         * Empty, Error and any other state that is neither Init nor Success land here, showing the
         * groom_report text under an active mountain name.
         */
        override fun onBind(item: SnowReportItemModel) {
            itemView.apply {
                findViewById<TextView>(R.id.text_snowfall_measurement).apply {
                    text = context.getString(R.string.groom_report)
                    viewState = ViewState.Inactive
                }
                findViewById<TextView>(R.id.text_mountain_name).apply {
                    text = item.title
                    viewState = ViewState.Active
                }
            }
        }
    }

    /**
     * Both the Init and Empty holders bind from this list, so they share the same placeholder
     * titles and order.
     */
    private fun getInitStateData(): List<SnowReportItemModel> {
        return initStateData
    }

}
