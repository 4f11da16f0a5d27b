/*
 * Carries the five snowfall measurements for the mountain detail screen, each already converted
 * into the caller's length system.
 */
package com.lorsalix.app.presentation.mountainDetail

import com.lorsalix.app.domain.common.models.MeasurementModel

data class MountainDetailSnowReportDM (
    val snowfall24h: MeasurementModel,
    val snowfall48h: MeasurementModel,
    val snowfall72h: MeasurementModel,
    val snowfall7day: MeasurementModel,
    val snowfallBase: MeasurementModel
)
