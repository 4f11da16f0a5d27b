/*
 * Reads the configuration through the inherited CachePolicyRepository read, using a fixed cache
 * key and the caller's CachePolicy, then turns the result into a Resource. The request type is
 * Void, so the cache key alone picks the entry.
 */
package com.lorsalix.app.data.configuration

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.configuration.ConfigurationReadResponseModel
import com.lorsalix.app.domain.configuration.ConfigurationRepository
import kotlin.coroutines.cancellation.CancellationException

internal class ConfigurationRepositoryImpl(
        remoteDataSource: ConfigurationRemoteDataSource,
        localDataSource: ConfigurationLocalDataSource
) : CachePolicyRepository<Void, ConfigurationReadResponseDto>(localDataSource, remoteDataSource), ConfigurationRepository {

    override suspend fun readConfiguration(cachePolicy: CachePolicy): Resource<ConfigurationReadResponseModel> {
        return try {
            val networkData = read(CACHE_KEY_READ_CONFIGURATION, cachePolicy)
            when {
                // The error is checked first, so a result that has both an error and a value still
                // becomes an error Resource.
                networkData.error != null -> Resource.error(networkData.error!!)
                // A result with no error and no value becomes SuccessNoContent, so toModel is
                // never called on null.
                networkData.value == null -> Resource.SuccessNoContent
                else -> Resource.success(networkData.value!!.toModel())
            }
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates. This catch must
            // stay above the Throwable catch, which would otherwise turn cancellation into an
            // error Resource.
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }

    companion object {

        const val CACHE_KEY_READ_CONFIGURATION = "ReadConfiguration"

    }

}
