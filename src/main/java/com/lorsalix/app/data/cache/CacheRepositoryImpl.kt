/*
 * Domain implementation of cache clearing: it calls the remote data source, maps its Result to a
 * Resource, and turns any thrown exception into an error Resource.
 */
package com.lorsalix.app.data.cache

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.cache.CacheRepository
import com.lorsalix.app.domain.common.Resource
import kotlin.coroutines.cancellation.CancellationException

class CacheRepositoryImpl(
    private val remoteDataSource: CacheRemoteDataSource
) : CacheRepository {
    override suspend fun deleteCache(): Resource<Unit> {
        return try {
            remoteDataSource.deleteCache().toResource { }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Resource.error(error)
        }
    }
}
