/*
 * Groups the in-app and push notification settings returned with a survey configuration.
 */
package com.lorsalix.app.domain.configuration.survey

data class ConfigurationSurveyNotificationsReadResponseModel(
    val inApp: ConfigurationSurveyInAppNotificationsReadResponseModel,
    val push: ConfigurationSurveyPushNotificationsReadResponseModel
)
