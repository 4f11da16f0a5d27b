/*
 * Push survey notification settings, with the same fields as the in-app model plus an optional
 * sendAt time.
 */
package com.lorsalix.app.domain.configuration.survey

import java.time.ZonedDateTime

data class ConfigurationSurveyPushNotificationsReadResponseModel(
    val isEnabled: Boolean,
    val startAt: ZonedDateTime?,
    val endAt: ZonedDateTime?,
    val sendAt: ZonedDateTime?,
    val content: String
)
