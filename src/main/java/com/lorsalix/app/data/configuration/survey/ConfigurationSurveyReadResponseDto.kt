/*
 * Moshi-bound top-level survey configuration response: the survey URL plus in-app and push
 * notification settings, all three required.
 */
package com.lorsalix.app.data.configuration.survey

import com.squareup.moshi.Json

data class ConfigurationSurveyReadResponseDto(
    @Json(name = "SurveyUrl") val linkHtml: String,
    @Json(name = "InAppNotifications") val inAppNotifications: ConfigurationSurveyInAppNotificationsReadResponseDto,
    @Json(name = "PushNotifications") val pushNotifications: ConfigurationSurveyPushNotificationsReadResponseDto,
)
