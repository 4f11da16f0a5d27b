/*
 * Survey configuration result: a linkHtml string plus the nested in-app and push notification
 * settings.
 */
package com.lorsalix.app.domain.configuration.survey

data class ConfigurationSurveyReadResponseModel(
    val linkHtml: String,
    val notifications: ConfigurationSurveyNotificationsReadResponseModel
)
