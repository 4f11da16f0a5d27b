/*
 * Moshi-mapped DTO for the in-app notification settings of a survey configuration.
 */
package com.lorsalix.app.data.configuration.survey

import com.squareup.moshi.Json

/**
 * Schedule fields stay raw strings and may be null; Enabled and Content are non-null.
 */
data class ConfigurationSurveyInAppNotificationsReadResponseDto(
    @Json(name = "Enabled") val isEnabled: Boolean,
    @Json(name = "StartDate") val startDate: String?,
    @Json(name = "EndDate") val endDate: String?,
    @Json(name = "StartTime") val startTime: String?,
    @Json(name = "EndTime") val endTime: String?,
    @Json(name = "Content") val content: String
)
