/*
 * Binds one snow report row. Once the row's view is attached to a window, it asks the shared
 * length-system view model to convert the item's measurement. It then collects the resulting flow
 * while the view tree's lifecycle is at least STARTED, writing each emitted value into the row.
 * Each bind replaces the previous attach listener and cancels the previous collection, and
 * detaching cancels it too, so a recycled holder only renders its latest item.
 */
package com.lorsalix.app.presentation.common.views.snowReport.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.findNavController
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.ViewState
import com.lorsalix.app.presentation.common.extensions.appendUnitOfMeasurement
import com.lorsalix.app.presentation.common.extensions.inflate
import com.lorsalix.app.presentation.common.viewHolders.BaseViewHolder
import com.lorsalix.app.presentation.common.views.snowReport.SnowReportView.SnowReportItemModel
import com.lorsalix.app.presentation.tempAndUnits.SystemOfLengthViewModel
import kotlinx.android.synthetic.main.layout_snow_report_view_item.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.KoinComponent

class SuccessStateViewHolder(
    itemView: View
) : BaseViewHolder<SnowReportItemModel>(itemView), KoinComponent {

    /**
     * Resolved lazily on first use inside the attach callback, because the view tree owner is
     * looked up from the row's hierarchy; the !! throws if no owner is found.
     */
    private val viewModel: SystemOfLengthViewModel by lazy {
        getKoin().getViewModel(itemView.findViewTreeViewModelStoreOwner()!!)
    }

    private var attachListener: View.OnAttachStateChangeListener? = null
    private var collectJob: Job? = null

    override fun onBind(item: SnowReportItemModel) {
        doOnAttach {
            itemView.findViewTreeLifecycleOwner()?.apply {
                val resortSnowData = viewModel.convertMeasurement(item.measurement)
                // Cancelled again here because the attach callback can run more than once for the
                // same bind, once per attach to a window.
                collectJob?.cancel()
                collectJob = lifecycleScope.launch {
                    lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                        // The receiver this@doOnAttach is the attached view, so setup writes into
                        // that row's child views.
                        resortSnowData.collect { this@doOnAttach.setup(it, item) }
                    }
                }
            }
        }
    }

    private fun View.setup(measurement: MeasurementModel, item: SnowReportItemModel) {
        text_snowfall_measurement.text = context.appendUnitOfMeasurement(
            measurement,
            measurement.unitOfMeasurement
        )
        text_snowfall_measurement.viewState = ViewState.Active
        text_mountain_name.text = item.title
        text_mountain_name.viewState = ViewState.Active

        // A positive action is used as a navigation destination; otherwise the listener is cleared
        // so a recycled row does not keep the previous item's click.
        if (item.action > 0) {
            snow_report_item.setOnClickListener { findNavController().navigate(item.action, item.args) }
        } else {
            snow_report_item.setOnClickListener(null)
        }
    }

    private fun doOnAttach(onAttach: View.() -> Unit) {
        attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        collectJob?.cancel()
        attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = view.onAttach()
            override fun onViewDetachedFromWindow(view: View) {
                collectJob?.cancel()
            }
        }.also { itemView.addOnAttachStateChangeListener(it) }
        // Covers a row that is already attached when bound, since the listener only fires on later
        // attach events.
        if (itemView.isAttachedToWindow) itemView.onAttach()
    }

    companion object {
        fun create(group: ViewGroup): SuccessStateViewHolder =
            SuccessStateViewHolder(group.inflate(R.layout.layout_snow_report_view_item))

    }
}
