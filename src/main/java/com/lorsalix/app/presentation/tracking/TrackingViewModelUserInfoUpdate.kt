/*
 * Fills a tracking update with the user's code, session data and season id, then passes it on to
 * logging, observer flows, the stats queue and a merge into cached stats. The flow emissions run
 * in a separately launched coroutine, so they may finish after the queue update and merge.
 */
package com.lorsalix.app.presentation.tracking

import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun TrackingViewModel.handleUserInfoUpdate(trackingModel: TrackingModel) {
    val customerIpCode: Int? = user?.ipCode
    val updatedTrackingModel: TrackingModel = trackingModel.copy(
        ipCode = customerIpCode,
        sessionId = getSessionId(),
        mountain = getSessionMountain(),
        seasonId = seasonModel?.id ?: ""
    )

    // Skips building the log string when no Timber tree is planted.
    if (Timber.treeCount() > 0) {
        Timber.tag("#tracking").i(updatedTrackingModel.toString())
    }

    viewModelScope.launch {
        // Emit updated customer model to any observers
        isTrackingSharedFlow.emit(true)
        trackingMountainSharedFlow.emit(updatedTrackingModel.mountain)
        trackingSharedFlow.emit(updatedTrackingModel)
    }

    customerTrackingStatsQueueViewModel.updateCustomerTrackingStatsQueue(model = updatedTrackingModel)

    val oldStatsModel = customerTrackingStatsModel

    // The merge waits until the stats collector has stored a successful result.
    if (oldStatsModel != null) {
        mergeWithTrackingUpdate(
            customerTrackingStats = oldStatsModel,
            trackingModel = updatedTrackingModel
        )
    }
}
