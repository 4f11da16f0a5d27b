package com.lorsalix.app.domain.prefetch

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

/**
 * Lightweight interface for prefetchable use cases.
 * Contains only the execute function and requiresAuthentication property.
 *
 * @param R The expected response model type.
 */
interface PrefetchableUseCase<R> {
    /**
     * Whether prefetching this use case requires an authenticated user.
     */
    val requiresAuthentication: Boolean

    /**
     * Prefetches the use case data from the set data source(s).
     *
     * @param cachePolicy The revised cache-policy to be applied during the prefetch.
     * @return The `Resource` containing the prefetched use case data from the set data source(s).
     */
    suspend fun execute(cachePolicy: CachePolicy): Resource<out R>
}
