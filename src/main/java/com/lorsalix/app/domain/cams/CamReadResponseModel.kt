/*
 * Immutable data holder for one camera entry: display text, live and offline images, status and
 * stream URI.
 */
package com.lorsalix.app.domain.cams

import com.lorsalix.app.domain.common.models.ImageModel
import java.net.URI

data class CamReadResponseModel(
    val title: String,
    val subtitle: String,
    val image: ImageModel,
    val status: CamStatus,
    val offlineImage: ImageModel,
    val url: URI
)
