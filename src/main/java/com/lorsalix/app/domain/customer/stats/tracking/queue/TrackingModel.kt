/*
 * Carries one tracking sample: session, mountain, season, time, location, altitude, vertical feet
 * as both a running total and an increment, and bowl laps, each with a default.
 */
package com.lorsalix.app.domain.customer.stats.tracking.queue

import com.lorsalix.app.domain.common.enums.Mountain
import java.time.LocalDateTime
import java.util.UUID

data class TrackingModel(
    val ipCode: Int? = null,
    val sessionId: UUID? = null,
    val mountain: Mountain = Mountain.Unknown,
    val seasonId: String = "",
    val dateTime: LocalDateTime = LocalDateTime.now(),
    val locationString: String = "",
    val altitude: Double = 0f.toDouble(),
    val verticalFeetTotal: Float = 0f,
    val verticalFeetIncrement: Float = 0f,
    val bowlLaps: Int = 0
)
