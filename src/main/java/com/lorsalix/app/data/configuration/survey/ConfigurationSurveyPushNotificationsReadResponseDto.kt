/*
 * Moshi-bound shape of the push-notification part of the survey configuration; the three timing
 * fields may be absent, but content may not.
 */
package com.lorsalix.app.data.configuration.survey

import com.squareup.moshi.Json

data class ConfigurationSurveyPushNotificationsReadResponseDto(
    @Json(name = "Enabled") val isEnabled: Boolean,
    @Json(name = "StartDate") val startDate: String?,
    @Json(name = "EndDate") val endDate: String?,
    @Json(name = "SendTime") val sendTime: String?,
    @Json(name = "Content") val content: String,
)
