/*
 * Reads the featured-content list through the repository and attaches a one-day expiry to the
 * cache policy. The prefetch entry point builds a request whose refresh flag mirrors the policy
 * and then delegates to the two-argument overload.
 */
package com.lorsalix.app.domain.featuredContent

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class FeaturedContentReadUseCase(private val featuredContentRepository : FeaturedContentRepository) : PrefetchableUseCase<List<FeaturedContentReadResponseModel>> {
    override val requiresAuthentication: Boolean = false

    suspend fun execute(cachePolicy : CachePolicy,
                        model: FeaturedContentReadRequestModel? = null): Resource<List<FeaturedContentReadResponseModel>> {
        // Unlike the fifteen-minute flag read, this expiry is one day, and a null model is passed
        // on unchanged.
        return featuredContentRepository.readFeaturedContent(cachePolicy.expireAfter(TimePeriod.OneDay.inSeconds), model)
    }

    override suspend fun execute(cachePolicy: CachePolicy): Resource<List<FeaturedContentReadResponseModel>> {
        // For example, CachePolicy.Refresh gives refresh = true, and any other policy gives false,
        // never null.
        val model = FeaturedContentReadRequestModel(refresh = cachePolicy == CachePolicy.Refresh)
        return execute(cachePolicy, model)
    }
}
