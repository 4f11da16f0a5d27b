/*
 * Featured-content cache store, which passes this class's simple name to its base class.
 */
package com.lorsalix.app.data.featuredContent

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class FeaturedContentLocalDataSource : CacheLocalDataSource<FeaturedContentReadResponseDto>(
    FeaturedContentLocalDataSource::class.java.simpleName
)
