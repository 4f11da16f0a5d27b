/*
 * Carries the optional refresh flag sent with a featured-content read, which is null by default.
 */
package com.lorsalix.app.domain.featuredContent

data class FeaturedContentReadRequestModel(
    val refresh : Boolean? = null,
)
