/*
 * Moshi model of one featured-content item. It maps the response's capitalized JSON keys to
 * camel-case properties, and all four fields are non-null.
 */
package com.lorsalix.app.data.featuredContent

import com.squareup.moshi.Json

data class FeaturedContentItemReadResponseDto(
    @Json(name = "Title")
    val title: String,
    @Json(name = "Image")
    val imageUrl: String,
    @Json(name = "LinkUrl")
    val linkUrl: String,
    @Json(name = "AnalyticsEvent")
    val analyticsEvent: String,
)
