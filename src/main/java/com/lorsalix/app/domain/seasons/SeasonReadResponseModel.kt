/*
 * Describes one season by its id, type, description, and start and end date-times.
 */
package com.lorsalix.app.domain.seasons

import java.time.LocalDateTime

data class SeasonReadResponseModel(
    val id: String,
    val type: Season,
    val description: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime
)
