/*
 * Feeds a RecyclerView from a single ResourceState: only Success produces rows, one per element of
 * its list payload, and every other state yields zero rows. Each state change replaces the whole
 * data set. Every position shares the state's id as its view type, which onCreateViewHolder maps
 * to a forecast cell for Success and to a placeholder cell otherwise. The forecast holder fills
 * the icon, high and low temperatures and weekday from one item, while the placeholder holder puts
 * inactive hyphen text into the same ids.
 */
package com.lorsalix.app.presentation.common.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.extensions.setViewState
import com.lorsalix.app.presentation.common.models.WeatherIcon
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView
import com.lorsalix.app.presentation.mountainDetail.MountainDetailWeatherForecastItemDM

import kotlin.math.roundToInt

class ExtendedForecastViewAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Every assignment calls notifyDataSetChanged, so the list is rebound in full even when only
     * the payload changes; there is no per-item diffing.
     */
    var state: ResourceState<*> = ResourceState.Init
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return when (val data = state) {
            is ResourceState.Success -> {
                // The Success payload must be a List; the cast counts elements without knowing
                // their type, and any other payload type throws ClassCastException here.
                return (data.data as List<*>).size
            }
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            ResourceState.Success.id -> ExtendedForecastViewHolder(
                parent.inflate(
                    ExtendedForecastViewHolder.layout
                )
            )
            else -> EmptyStateViewHolder(
                parent.inflate(
                    EmptyStateViewHolder.layout
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, the current state's id, so within one state all
        // rows use one holder class.
        return state.id
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // For Success the view type was Success.id, so the holder is an ExtendedForecastViewHolder
        // and the cast holds; the payload is read as forecast items by position. Other states bind
        // nothing because they have no rows.
        when (val data = state) {
            is ResourceState.Success -> (holder as ExtendedForecastViewHolder).onBind((data.data as List<MountainDetailWeatherForecastItemDM>)[position])
            else -> Unit

        }
    }

    class ExtendedForecastViewHolder(itemView: View) :
        BaseViewHolder<MountainDetailWeatherForecastItemDM>(itemView) {

        companion object {
            val layout = R.layout.layout_extended_forecast_view_item
        }

        override fun onBind(item: MountainDetailWeatherForecastItemDM) {
            with(itemView) {
                findViewById<ImageView>(R.id.image_icon).apply {
                    // When getDrawableRes gives null for the item's icon name, the light-snow
                    // drawable is used instead.
                    setImageResource(
                        WeatherIcon.getDrawableRes(
                            item.iconName
                        ) ?: R.drawable.ic_weather_light_snow
                    )
                }
                findViewById<ImageView>(R.id.image_icon).setViewState(ViewState.Active)

                findViewById<TextView>(R.id.text_high_temperature).apply {
                    text = getThermometerData(item.highTemp)
                }
                findViewById<TextView>(R.id.text_high_temperature).setViewState(ViewState.Active)
                findViewById<TextView>(R.id.text_low_temperature).apply {
                    text = getThermometerData(item.lowTemp)
                }
                findViewById<TextView>(R.id.text_low_temperature).setViewState(ViewState.Active)
                findViewById<TextView>(R.id.text_day_of_week).text = item.day
                // The weekday is the only forecast field put in the inactive state.
                findViewById<TextView>(R.id.text_day_of_week).setViewState(ViewState.Inactive)
            }
        }

        private fun getThermometerData(data: MeasurementModel): String {
            // Rounds to the nearest whole degree with ties toward positive infinity, so 3.5 gives
            // 4 and -2.5 gives -2, then formats the result through the temperature string
            // resource; a NaN value makes roundToInt throw.
            return itemView.context.getString(
                R.string.temperature_with_degrees,
                data.value.roundToInt()
            )
        }
    }

    class EmptyStateViewHolder(itemView: View) :
        BaseViewHolder<SnowReportView.SnowReportItemModel>(itemView) {

        companion object {
            val layout = R.layout.layout_snow_report_view_item
        }

        /**
         * Fills the same view ids as the forecast cell with the placeholder hyphen string and
         * marks each one inactive; the item argument is not read.
         */
        override fun onBind(item: SnowReportView.SnowReportItemModel) {
            with(itemView) {
                findViewById<ImageView>(R.id.image_icon).apply {
                    setImageResource(R.drawable.ic_weather_heavy_snow)
                }
                findViewById<ImageView>(R.id.image_icon).setViewState(ViewState.Inactive)

                findViewById<TextView>(R.id.text_high_temperature).apply {
                    text = itemView.context.getString(R.string.double_hyphen)
                }
                findViewById<TextView>(R.id.text_high_temperature).setViewState(ViewState.Inactive)

                findViewById<TextView>(R.id.text_low_temperature).apply {
                    text = itemView.context.getString(R.string.double_hyphen)
                }
                findViewById<TextView>(R.id.text_low_temperature).setViewState(ViewState.Inactive)

                findViewById<TextView>(R.id.text_day_of_week).apply {
                    text = itemView.context.getString(R.string.double_hyphen)
                }
                findViewById<TextView>(R.id.text_day_of_week).setViewState(ViewState.Inactive)
            }
        }
    }
}
