/*
 * Fills a grid cell while the report is in its Init state. The mountain name is shown Inactive and
 * the measurement as "--" in the Disabled state, ignoring the stat's measurement value. It shares
 * its item layout with EmptyStateViewHolder.
 */
package com.lorsalix.app.presentation.common.views.snowReport.adapter

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView

class InitStateViewHolder(itemView: View) : BaseViewHolder<SnowReportView.MountainStat>(itemView) {

    override fun onBind(item: SnowReportView.MountainStat): Unit = with(itemView) {
        findViewById<TextView>(R.id.text_snowfall_measurement).apply {
            setText("--")
            viewState = ViewState.Disabled
        }

        findViewById<TextView>(R.id.text_mountain_name).apply {
            setText(item.mountain.text())
            viewState = ViewState.Inactive
        }
    }

    companion object {
        val layout = R.layout.layout_snow_report_view_item
    }
}
