/*
 * Declares the single suspending source of feature flags, which takes a cache policy and returns a
 * Resource-wrapped model.
 */
package com.lorsalix.app.domain.featureFlags

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface FeatureFlagsRepository {
    suspend fun readFeatureFlags(cachePolicy: CachePolicy): Resource<FeatureFlagsReadResponseModel>
}
