/*
 * In-app survey notification settings: an enabled flag, optional start and end times, and content
 * text.
 */
package com.lorsalix.app.domain.configuration.survey

import java.time.ZonedDateTime

data class ConfigurationSurveyInAppNotificationsReadResponseModel(
    val isEnabled: Boolean,
    val startAt: ZonedDateTime?,
    val endAt: ZonedDateTime?,
    val content: String
)
