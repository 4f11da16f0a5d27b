/*
 * Declares a suspending read of featured content that takes a cache policy and an optional request
 * model, and returns the list wrapped in a Resource.
 */
package com.lorsalix.app.domain.featuredContent

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface FeaturedContentRepository {

    suspend fun readFeaturedContent(
        cachePolicy: CachePolicy,
        model: FeaturedContentReadRequestModel?
    ): Resource<List<FeaturedContentReadResponseModel>>
}
