/*
 * Request for tracking stats on a date, with an optional season id; the date defaults to
 * LocalDate.now() at construction time.
 */
package com.lorsalix.app.domain.customer.stats.tracking

import java.time.LocalDate

data class CustomerTrackingStatsReadRequestModel(
    val date: LocalDate = LocalDate.now(),
    val seasonId: String? = null
)
