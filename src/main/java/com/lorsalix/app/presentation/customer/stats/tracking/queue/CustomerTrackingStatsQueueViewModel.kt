/*
 * Hands a tracking model to the queue update use case without blocking the caller.
 */
package com.lorsalix.app.presentation.customer.stats.tracking.queue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.customer.stats.tracking.queue.CustomerTrackingStatsQueueUpdateUseCase
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import kotlinx.coroutines.launch

class CustomerTrackingStatsQueueViewModel(
    private val customerTrackingStatsQueueUpdateUseCase: CustomerTrackingStatsQueueUpdateUseCase
): ViewModel() {

    fun updateCustomerTrackingStatsQueue(model: TrackingModel) {
        // The update runs in viewModelScope, so this returns at once, the use case result is
        // ignored, and the work is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            customerTrackingStatsQueueUpdateUseCase.execute(trackingModel = model)
        }
    }
}
