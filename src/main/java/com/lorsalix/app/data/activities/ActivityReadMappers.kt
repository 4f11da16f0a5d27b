package com.lorsalix.app.data.activities

import com.lorsalix.app.common.extensions.nullIfBlank
import com.lorsalix.app.domain.activities.ActivityReadResponseModel
import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.LinkModel
import java.net.URI

/**
 * ActivitiesReadResponseDto extension functions mapping from Data to Domain models.
 */
fun ActivitiesReadResponseDto.toModel(): List<ActivityReadResponseModel> =
  activities.toModel()

/**
 * List<ActivityReadResponseDto> extension functions mapping from Data to Domain models.
 */
fun List<ActivityReadResponseDto>.toModel(): List<ActivityReadResponseModel> =
  map { responseDto -> responseDto.toModel() }

/**
 * ActivityReadResponseDto extension functions mapping from Data to Domain models.
 */
fun ActivityReadResponseDto.toModel(): ActivityReadResponseModel =
  ActivityReadResponseModel(
    activityEventType = activityEventType,
    title = title,
    isFeatured = isFeatured,
    location = location,
    displayTime = displayTime,
    description = description,
    address = address,
    latitude = latitude.nullIfBlank()?.toDouble(),
    longitude = longitude.nullIfBlank()?.toDouble(),
    images = images.map { uriString -> ImageModel(URI(uriString)) },
    link = linkUrl.nullIfBlank()?.let {
      // Built only when linkUrl is non-blank, and a missing linkText becomes an empty string. URI
      // throws on a malformed link or image address, and non-numeric latitude or longitude throws
      // NumberFormatException rather than becoming null.
      LinkModel(uri = URI(linkUrl), text = linkText.orEmpty())
    }
  )
