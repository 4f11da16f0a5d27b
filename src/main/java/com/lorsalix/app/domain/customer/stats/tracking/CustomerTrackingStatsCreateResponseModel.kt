/*
 * Outcome of one tracking-stats create: a UUID paired with its status.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import java.util.UUID

data class CustomerTrackingStatsCreateResponseModel(
    val id: UUID,
    val status: CustomerTrackingStatsCreateStatus
)
