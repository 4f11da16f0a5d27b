/*
 * Cache for the raw flag list, which passes this class's simple name to the shared cache base
 * class.
 */
package com.lorsalix.app.data.featureFlags

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class FeatureFlagsLocalDataSource : CacheLocalDataSource<List<FeatureFlagReadResponseDto>>(
    FeatureFlagsLocalDataSource::class.java.simpleName
)
