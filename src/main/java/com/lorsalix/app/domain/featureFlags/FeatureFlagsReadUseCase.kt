/*
 * Reads feature flags through the repository and attaches a fifteen-minute expiry to whatever
 * cache policy the caller passes.
 */
package com.lorsalix.app.domain.featureFlags

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class FeatureFlagsReadUseCase(private val repository : FeatureFlagsRepository): PrefetchableUseCase<FeatureFlagsReadResponseModel> {
    /**
     * This read is marked as not needing a signed-in user.
     */
    override val requiresAuthentication: Boolean = false

    override suspend fun execute(cachePolicy: CachePolicy): Resource<FeatureFlagsReadResponseModel> {
        // The caller's policy goes through expireAfter with fifteen minutes expressed in seconds,
        // so the repository receives a policy carrying that expiry.
        return repository.readFeatureFlags(cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds))
    }
}
