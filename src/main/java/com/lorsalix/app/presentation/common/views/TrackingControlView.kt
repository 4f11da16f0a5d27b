/*
 * Shows a start/stop tracking button with a status line and keeps them in step with the host
 * fragment's tracking view model. `init` inflates the layout, and `onAttachedToWindow` puts the
 * view into its idle "start" state. `register` must be called once the view sits inside a fragment
 * that implements `Trackable`. It starts two collectors tied to the fragment's view lifecycle: one
 * switches the button between start and stop, and the other writes the elapsed time. The
 * `isTracking` field is shared between them so that ticks only reach the label while tracking.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.fragments.Trackable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class TrackingControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Written by the state collector and read by the ticker collector, so ticks that arrive while
     * idle leave the start label alone.
     */
    var isTracking = false

    init {
        inflate(context, R.layout.layout_tracking_control_view, this)
    }

    fun register() {
        // `findFragment` throws if this view is not inside a fragment's view hierarchy.
        val fragment = findFragment<Fragment>()
        val lifecycleOwner = fragment.viewLifecycleOwner
        val scope = lifecycleOwner.lifecycleScope
        // The cast throws if the host fragment is not `Trackable`. A null view model makes every
        // `?.` chain below skip, so neither collector runs.
        val trackingViewModel = (fragment as Trackable).trackingViewModel()
        scope.launch {
            // Cancels both collectors when the view lifecycle drops below STARTED and relaunches
            // them, re-collecting from scratch, when it returns.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Repeated equal states are dropped, so the button is only rebound when
                    // tracking actually flips.
                    trackingViewModel?.isTrackingFlow?.distinctUntilChanged()
                        ?.collect { isTracking ->
                            this@TrackingControlView.isTracking = isTracking
                            if (isTracking) {
                                findViewById<ImageView>(R.id.button_start_tracking)?.setImageResource(
                                    R.drawable.ic_tracking_stop
                                )
                                // While tracking, a click stops tracking; `initializeViewState`
                                // swaps this listener back to the fragment callback.
                                findViewById<ImageView>(R.id.button_start_tracking).apply {
                                    setOnClickListener {
                                        trackingViewModel.stopTracking()
                                    }
                                }
                            } else if (!isTracking) {
                                initializeViewState()
                            }
                        }
                }

                launch {
                    // For example, `elapsedSeconds` = 125 is formatted as "02:05" before being put
                    // into the template.
                    trackingViewModel?.tickerFlow?.collect { elapsedSeconds ->
                        if (isTracking) {
                            findViewById<TextView>(R.id.text_tracking_status)?.apply {
                                text = this@TrackingControlView.context.getString(
                                    R.string.template_tracking_time,
                                    DateUtils.formatElapsedTime(elapsedSeconds)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun initializeViewState() {
        // The click listener below captures the fragment found at this moment.
        val fragment = findFragment<Fragment>()

        findViewById<TextView>(R.id.text_tracking_status)?.apply {
            text = this@TrackingControlView.context.getString(R.string.label_start_tracking)
        }

        findViewById<ImageView>(R.id.button_start_tracking)?.apply {
            setImageResource(R.drawable.ic_tracking_start)
        }

        findViewById<ImageView>(R.id.button_start_tracking).apply {
            setOnClickListener {
                // If the fragment is not `Trackable`, the click does nothing.
                if (fragment is Trackable) {
                    fragment.onTrackingButtonClicked()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shows the start state on every attach without clearing `isTracking`; the stop look
        // returns only when the state collector receives a value.
        initializeViewState()
    }
}
