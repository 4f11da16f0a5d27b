/*
 * Input for creating tracking stats for one mountain; vertical feet and bowl laps default to zero.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import com.lorsalix.app.domain.common.enums.Mountain

data class CustomerTrackingStatsCreateRequestModel(
    val mountain: Mountain,
    val verticalFeet: Float = 0.0F,
    val bowlLaps: Int = 0,
)
