/*
 * Converts between the cams network DTOs and the domain models. A response is unwrapped to its
 * list, and each entry is mapped one by one into a CamReadResponseModel. A request model becomes
 * the DTO that carries its refresh flag.
 */
package com.lorsalix.app.data.cams

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.domain.cams.CamReadResponseModel
import com.lorsalix.app.domain.cams.CamStatus
import com.lorsalix.app.domain.cams.CamsReadRequestModel
import com.lorsalix.app.domain.common.models.ImageModel
import java.net.URI

/*
  CamContentReadResponseDto
 */

internal fun CamContentReadResponseDto.toModel() = cams.toModel()

/*
  CamReadResponseDto
 */

internal fun List<CamReadResponseDto>.toModel() =
    map { it.toModel() }

/**
 * URI(...) throws URISyntaxException on malformed image, offlineImage or url strings, which fails
 * the whole list mapping. A status text that CamStatus.find cannot match falls back to "Unknown"
 * for both its value and its name.
 */
internal fun CamReadResponseDto.toModel() =
    CamReadResponseModel(
        title = title,
        subtitle = subtitle,
        image = ImageModel(URI(image)),
        status = CamStatus.find(status, defaultValue = "Unknown", defaultName = "Unknown"),
        offlineImage = ImageModel(URI(offlineImage)),
        url = URI(url)
    )

/*
   CamsReadRequestModel
 */

internal fun CamsReadRequestModel.toDto() =
    CamsReadRequestDto(
        refresh = refresh
    )
