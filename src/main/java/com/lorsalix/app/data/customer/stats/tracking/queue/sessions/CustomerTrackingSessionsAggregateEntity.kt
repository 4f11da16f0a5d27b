package com.lorsalix.app.data.customer.stats.tracking.queue.sessions

/** Aggregated result should only contain data from unsynced sessions*/
data class CustomerTrackingSessionsAggregateEntity(
    val ipCode: Int,
    val seasonId: String = "",
    val verticalFeet: Float = 0f,
    val bowlLaps: Int = 0
)
