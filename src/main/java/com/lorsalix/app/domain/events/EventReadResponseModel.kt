/*
 * Immutable event record returned by the events repository. It carries display text, an optional
 * link, images and optional scheduling details.
 */
package com.lorsalix.app.domain.events

import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.LinkModel
import java.time.LocalDateTime

data class EventReadResponseModel(
    val activityEventType: Int,
    val title: String,
    val isFeatured: Boolean,
    val location: String,
    val displayTime: String,
    val description: String,
    val address: String,
    val latitude: Double?,
    val longitude: Double?,
    val images: List<ImageModel>,
    val link: LinkModel?,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val isRecurring: Boolean?,
    val occurrence: String?,
    val recurringEventValidTo: String?,
)
