/*
 * Maps event DTOs to domain models, then drops events that have already finished. The list mapper
 * converts each DTO and applies the private filter. That filter compares event dates with the
 * current time, shifted through toMstInstant in the same way as the parsed dates.
 */
package com.lorsalix.app.data.events

import com.lorsalix.app.common.extensions.nullIfBlank
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.LinkModel
import com.lorsalix.app.domain.events.EventReadResponseModel
import java.net.URI
import java.time.LocalDateTime
import java.time.ZonedDateTime

fun EventsReadResponseDto.toModel(): List<EventReadResponseModel> = this.events.toModel()

fun List<EventReadResponseDto>.toModel(): List<EventReadResponseModel> = map { it.toModel() }.filter()

fun EventReadResponseDto.toModel(): EventReadResponseModel =
    EventReadResponseModel(
        activityEventType = this.activityEventType,
        title = this.title,
        isFeatured = this.isFeatured,
        location = this.location,
        displayTime = this.displayTime,
        description = this.description,
        address = this.address,
        latitude = this.latitude.nullIfBlank()?.toDouble(),
        longitude = this.longitude.nullIfBlank()?.toDouble(),
        images = this.images.map { imageUrl -> ImageModel(URI(imageUrl)) },
        link = this.linkUrl.nullIfBlank()?.let { url -> LinkModel(URI(url), this.linkText.orEmpty()) },
        startDate = parseDateTimeOrNull(this.startDate),
        endDate = parseDateTimeOrNull(this.endDate),
        isRecurring = this.isRecurring,
        occurrence = this.occurrence,
        recurringEventValidTo = this.recurringEventValidTo
    )

private fun parseDateTimeOrNull(dateTime: String?): LocalDateTime? {
    // Only null or blank input gives null. Any other string must include a zone or offset, or
    // ZonedDateTime.parse throws.
    return if (dateTime.isNullOrBlank()) null else
        ZonedDateTime.parse(dateTime).toMstInstant().toLocalDateTime()
}

// Keeps events without a start date, events running now, and events that have not started yet
private fun List<EventReadResponseModel>.filter(): List<EventReadResponseModel> =
    filter {
        val today = ZonedDateTime.now().toMstInstant().toLocalDateTime()
        val startDate = it.startDate
        val endDate = it.endDate
        when {
            startDate == null -> true
            // For example, an event running from the 1st to the 5th, checked on the 3rd, is kept
            // here. One that ended on the 2nd falls to the else branch and is dropped, because it
            // started before today.
            endDate != null && today >= startDate && today <= endDate -> true
            else -> startDate >= today
        }
    }
