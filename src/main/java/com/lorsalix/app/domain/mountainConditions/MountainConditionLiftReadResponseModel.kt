/*
 * Describes a single lift, combining display text, an elevation gain measurement, a ride time and
 * a status value.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.domain.common.models.MeasurementModel

data class MountainConditionLiftReadResponseModel(
    val name: String,
    val type: String,
    val displayHours: String,
    val elevationGain: MeasurementModel,
    val rideTime: Float,
    val status: MountainConditionLiftStatus
)
