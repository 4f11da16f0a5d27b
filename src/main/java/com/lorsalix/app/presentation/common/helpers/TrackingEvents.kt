/*
 * Receives updated user info as a TrackingModel from tracking.
 */
package com.lorsalix.app.presentation.common.helpers

import com.lorsalix.app.domain.customer.stats.tracking.queue.TrackingModel

interface TrackingEvents {
    fun onUserInfoUpdate(trackingModel: TrackingModel)
}
