/*
 * Carries snowfall measurements for 24, 48 and 72 hours and seven days, a base measurement, and
 * counts of open lifts and open trails.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.domain.common.models.MeasurementModel

data class MountainConditionSnowfallReadResponseModel(
    val hours24: MeasurementModel,
    val hours48: MeasurementModel,
    val hours72: MeasurementModel,
    val days7: MeasurementModel,
    val base: MeasurementModel,
    val openLifts: Int,
    val openTrails: Int
)
