/*
 * Fills a placeholder grid cell for states other than Init and Success. The mountain name is shown
 * Active beside a "--" measurement marked Inactive, and the stat's measurement value is ignored.
 * It uses the same item layout as InitStateViewHolder.
 */
package com.lorsalix.app.presentation.common.views.snowReport.adapter

import android.view.View
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView

class EmptyStateViewHolder(itemView: View) : BaseViewHolder<SnowReportView.MountainStat>(itemView) {

    override fun onBind(item: SnowReportView.MountainStat): Unit = with(itemView) {
        findViewById<TextView>(R.id.text_snowfall_measurement).apply {
            setText("--")
            viewState = ViewState.Inactive
        }

        findViewById<TextView>(R.id.text_mountain_name).apply {
            setText(item.mountain.text())
            viewState = ViewState.Active
        }
    }

    companion object {
        val layout = R.layout.layout_snow_report_view_item
    }
}
