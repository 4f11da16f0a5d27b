/*
 * Holds one lift row's ready-to-show text plus its status, which LiftStatusItemView maps to an
 * icon.
 */
package com.lorsalix.app.presentation.liftStatus

import com.lorsalix.app.domain.mountainConditions.MountainConditionLiftStatus

data class LiftStatusItemDisplayModel(
    val liftName: String,
    val status: MountainConditionLiftStatus,
    val hoursOpen: String,
    val type: String,
    val elevationGain: String,
    val rideTime: String
)
