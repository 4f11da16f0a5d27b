/*
 * Season record for the UI, built by the seasons mapper and carried in the view model's state.
 */
package com.lorsalix.app.presentation.seasons

import com.lorsalix.app.domain.seasons.Season

import java.time.LocalDateTime

data class SeasonUiModel (
    val id: String,
    val type: Season,
    val yearRange: String,
    val description: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime
)
