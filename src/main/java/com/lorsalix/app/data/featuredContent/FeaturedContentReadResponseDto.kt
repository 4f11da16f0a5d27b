/*
 * Moshi-deserialized response body whose item list comes from the "Content" key.
 */
package com.lorsalix.app.data.featuredContent

import com.squareup.moshi.Json

data class FeaturedContentReadResponseDto(
    @Json(name = "Content")
    val featuredContent: List<FeaturedContentItemReadResponseDto>
)
