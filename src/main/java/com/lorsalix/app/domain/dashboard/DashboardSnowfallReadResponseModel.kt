/*
 * Pairs a mountain with its hours24 snowfall measurement for the dashboard list.
 */
package com.lorsalix.app.domain.dashboard

import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.models.MeasurementModel

data class DashboardSnowfallReadResponseModel(
    val mountain: Mountain,
    val hours24: MeasurementModel
)
