/*
 * Result of a skier-days read: a season id, a day count per Mountain, and an optional update time.
 */
package com.lorsalix.app.domain.customer.stats.skierDays

import com.lorsalix.app.domain.common.enums.Mountain
import java.time.ZonedDateTime

data class CustomerStatsSkierDaysReadResponseModel(
    val seasonId: String,
    val days: Map<Mountain, Int>,
    val updatedAt: ZonedDateTime? = null
)
