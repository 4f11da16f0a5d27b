/*
 * Describes one featured-content item by its title, image, link target and analytics event name.
 */
package com.lorsalix.app.domain.featuredContent

import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.LinkModel

data class FeaturedContentReadResponseModel(
    val title: String,
    val image: ImageModel,
    val link: LinkModel,
    val analyticsEvent: String,
)
