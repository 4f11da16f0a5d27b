/*
 * Converts survey configuration responses into domain models, and the domain read request into its
 * DTO. The response mapper hands off to the in-app and push mappers, which turn the server's
 * date-time strings into ZonedDateTime values. A malformed string throws from ZonedDateTime.parse
 * and reaches the repository's catch.
 */
package com.lorsalix.app.data.configuration.survey

import com.lorsalix.app.data.common.extentions.asMstInstant
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyInAppNotificationsReadResponseModel
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyNotificationsReadResponseModel
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyPushNotificationsReadResponseModel
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyReadRequestModel
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyReadResponseModel

import java.time.ZoneId
import java.time.ZonedDateTime

fun ConfigurationSurveyReadResponseDto.toModel() = ConfigurationSurveyReadResponseModel(
    linkHtml = linkHtml,
    notifications = ConfigurationSurveyNotificationsReadResponseModel(
        inApp = inAppNotifications.toModel(),
        push = pushNotifications.toModel(),
    )
)

/**
 * Each in-app start and end value is built from a separate date string and time string; see
 * getMstInstantFrom.
 */
fun ConfigurationSurveyInAppNotificationsReadResponseDto.toModel() =
    ConfigurationSurveyInAppNotificationsReadResponseModel(
        isEnabled = isEnabled,
        startAt = getMstInstantFrom(startDate, startTime),
        endAt = getMstInstantFrom(endDate, endTime),
        content = content
    )

/**
 * Each push timestamp is a full date-time string parsed on its own, so a null string stays null
 * instead of failing.
 */
fun ConfigurationSurveyPushNotificationsReadResponseDto.toModel() =
    ConfigurationSurveyPushNotificationsReadResponseModel(
        isEnabled = isEnabled,
        startAt = startDate?.let { ZonedDateTime.parse(startDate).toMstInstant() },
        endAt = endDate?.let { ZonedDateTime.parse(endDate).toMstInstant() },
        sendAt = sendTime?.let { ZonedDateTime.parse(sendTime).toMstInstant() },
        content = content
    )

/**
 * Returns null if either part is missing. Otherwise it keeps only the calendar day from date and
 * only the time of day from time, after each passes through asMstInstant, and joins them in the
 * America/Denver zone.
 */
private fun getMstInstantFrom(date: String?, time: String?): ZonedDateTime? {
    if (date == null || time == null) return null
    val day =
        ZonedDateTime.parse(date).asMstInstant().toLocalDate()
    val timeOfDay =
        ZonedDateTime.parse(time).asMstInstant().toLocalTime()
    return ZonedDateTime.of(day, timeOfDay, ZoneId.of("America/Denver"))
}

fun ConfigurationSurveyReadRequestModel.toDto() = ConfigurationSurveyReadRequestDto(
   refresh
)
