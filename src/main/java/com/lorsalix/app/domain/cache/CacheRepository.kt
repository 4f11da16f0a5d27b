/*
 * Contract for clearing the cache, reporting the outcome as a Resource.
 */
package com.lorsalix.app.domain.cache

import com.lorsalix.app.domain.common.Resource

interface CacheRepository {

    suspend fun deleteCache(): Resource<Unit>
}
