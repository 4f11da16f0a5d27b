/*
 * Timer step that counts down the tracking view model's seconds and ends tracking at zero.
 */
package com.lorsalix.app.presentation.tracking

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.launch

class TrackingTickerTask(
    private val viewModel: TrackingViewModel
) : TimerTask() {
    override fun run() {
        // Starting at 2, the runs emit 2 and then 1, and the third run stops tracking.
        if (viewModel.seconds <= 0) {
            viewModel.stopTracking()
            viewModel.tracker.sendTrackingTimeOutNotification()
        } else {
            viewModel.viewModelScope.launch {
                viewModel.tickerSharedFlow.emit(viewModel.seconds)
            }
            viewModel.seconds--
        }
    }
}
