/*
 * Clears the cache through the repository, returning its Resource result unchanged.
 */
package com.lorsalix.app.domain.cache

import com.lorsalix.app.domain.common.Resource

class CacheDeleteUseCase(
    private val cacheRepository: CacheRepository
) {
    suspend fun execute(): Resource<Unit> = cacheRepository.deleteCache()
}
