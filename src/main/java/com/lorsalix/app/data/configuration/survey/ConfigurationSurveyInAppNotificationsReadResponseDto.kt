package com.lorsalix.app.data.configuration.survey

import com.squareup.moshi.Json

/**
 * Dates and times stay raw strings and may each be null. Nothing in this DTO parses them.
 */
data class ConfigurationSurveyInAppNotificationsReadResponseDto(
    @field:Json(name = "Enabled") val isEnabled: Boolean,
    @field:Json(name = "StartDate") val startDate: String?,
    @field:Json(name = "EndDate") val endDate: String?,
    @field:Json(name = "StartTime") val startTime: String?,
    @field:Json(name = "EndTime") val endTime: String?,
    @field:Json(name = "Content") val content: String
)
