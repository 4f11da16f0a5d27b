/*
 * Contract for screens exposing a tracking view model and handling its button.
 */
package com.lorsalix.app.presentation.common.fragments

import com.lorsalix.app.presentation.tracking.TrackingViewModel

interface Trackable {
    fun trackingViewModel(): TrackingViewModel
    fun onTrackingButtonClicked()
}
