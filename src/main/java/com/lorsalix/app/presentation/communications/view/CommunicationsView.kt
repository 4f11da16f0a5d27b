/*
 * A custom view that inflates the communications layout and, when started, wires its controls to
 * two view models. Four newsletter checkboxes bind to flows of listViewModel. The tracking switch
 * binds to a TrackingNotificationViewModel resolved through Koin. A collected set-all state drives
 * the select-all or remove-all label. listViewModel is lateinit and must be assigned before
 * onStart, because setupList and setupSetAll read it. The tracking view model is looked up lazily
 * from the view tree's ViewModelStoreOwner, so that lookup happens only when the switch is set up.
 */
package com.lorsalix.app.presentation.communications.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.views.TextView
import com.lorsalix.app.presentation.common.views.base.BaseView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.koin.getViewModel

class CommunicationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseView(context, attrs, defStyleAttr) {

    /**
     * Must be set by the owner before onStart; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listViewModel: CommunicationsViewViewModel

    val trackingViewModel: TrackingNotificationViewModel by lazy {
        // The !! throws if the view is not yet attached under a ViewModelStoreOwner when this is
        // first read, which happens in onStart.
        val viewModelStoreOwner =
            this@CommunicationsView.findViewTreeViewModelStoreOwner()!!
        // The view model is stored in that owner's ViewModelStore, so other lookups against the
        // same owner get the same instance.
        getKoin().getViewModel(
            viewModelStoreOwner,
            TrackingNotificationViewModel::class
        )
    }

    init {
        // Inflating with this as the root makes the layout's views children of this view, so the
        // findViewById calls below can find them.
        FrameLayout.inflate(context, R.layout.layout_communications_view, this)
    }

    override fun onStart() {
        setupList()
        setupNotificationSwitch()
        setupSetAll()
    }

    private fun setupList() {
        // Each checkbox is bound to its own subscription flow from listViewModel.
        with(listViewModel) {
            findViewById<AppCompatCheckBox>(R.id.cb_weekly_newsletter_winter).let { checkbox ->
                checkbox.bind(flow = weeklyNewsLetterWinterSubscriptionFlow)
            }

            findViewById<AppCompatCheckBox>(R.id.cb_weekly_newsletter_summer).let { checkbox ->
                checkbox.bind(flow = weeklyNewsLetterSummerSubscriptionFlow)
            }

            findViewById<AppCompatCheckBox>(R.id.cb_daily_snow_report).let { checkbox ->
                checkbox.bind(flow = dailySnowReportSubscriptionFlow)
            }

            findViewById<AppCompatCheckBox>(R.id.cb_powder_report).let { checkbox ->
                checkbox.bind(flow = powderReportSubscriptionFlow)
            }
        }
    }

    private fun setupNotificationSwitch() {
        findViewById<SwitchCompat>(R.id.tb_tracking_enabled).let { switchCompat ->
            switchCompat.bind(flow = trackingViewModel.trackingToggleBindingFlow)
        }
    }

    private fun setupSetAll() {
        // Collect the set-all state only while the view's lifecycle is at least STARTED
        val setAllFlow = listViewModel.setAllFlow
        val lifecycle = lifecycleOwner.lifecycle
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                setAllFlow.collect { state ->
                    handleSetAllState(state)
                }
            }
        }

        // A click only notifies the view model; the label changes later, when setAllFlow emits a
        // new state that handleSetAllState applies.
        findViewById<TextView>(R.id.tv_set_all).setOnClickListener {
            listViewModel.onSetAllClick()
        }
    }

    private fun handleSetAllState(state: SubscriptionSetAllState) {
        // RemoveAll shows the remove-all label and SelectAll the select-all label; the when covers
        // both states.
        when (state) {
            SubscriptionSetAllState.RemoveAll -> {
                findViewById<TextView>(R.id.tv_set_all)
                    .text = context.getText(R.string.label_remove_all)
            }
            SubscriptionSetAllState.SelectAll -> {
                findViewById<TextView>(R.id.tv_set_all)
                    .text = context.getText(R.string.label_select_all)
            }
        }
    }
}
