/*
 * Converts featured-content response DTOs into domain models, turning each item's image and link
 * strings into URI-backed models; the response mapper delegates to the list mapper, which maps
 * each item in order.
 */
package com.lorsalix.app.data.featuredContent

import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.LinkModel
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadResponseModel
import java.net.URI

fun FeaturedContentReadResponseDto.toModel(): List<FeaturedContentReadResponseModel> {
    return this.featuredContent.toModel()
}

fun FeaturedContentItemReadResponseDto.toModel(): FeaturedContentReadResponseModel {
    // Constructing URI throws URISyntaxException on a malformed string, so one bad item fails the
    // whole list mapping.
    return FeaturedContentReadResponseModel(
        title = this.title,
        image = ImageModel(URI(this.imageUrl)),
        link = LinkModel(URI(this.linkUrl)),
        analyticsEvent = this.analyticsEvent
    )
}

fun List<FeaturedContentItemReadResponseDto>.toModel(): List<FeaturedContentReadResponseModel> {
    return this.map { it.toModel() }
}
