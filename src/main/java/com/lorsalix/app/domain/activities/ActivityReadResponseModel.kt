/*
 * One activity as the repository returns it: display text, optional coordinates and link, and its
 * images, with activityEventType kept as a plain Int.
 */
package com.lorsalix.app.domain.activities

import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.LinkModel

data class ActivityReadResponseModel(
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
)
