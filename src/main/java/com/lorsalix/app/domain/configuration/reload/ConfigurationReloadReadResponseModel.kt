/*
 * Reload configuration result: a start and end date-time window, plus the maximum number of days
 * allowed per transaction.
 */
package com.lorsalix.app.domain.configuration.reload

import java.time.ZonedDateTime

data class ConfigurationReloadReadResponseModel(
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val maxDaysPerTransaction: Int
)
