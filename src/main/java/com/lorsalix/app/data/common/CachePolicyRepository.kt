/*
 * Serves reads from a local cache, a remote source or both, as chosen by a CachePolicy, and writes
 * successful remote results back into the cache. read first narrows the requested policy to
 * whichever data sources were supplied, then branches on it. fetchAndCache wraps every remote call
 * so that a thrown exception comes back as error Data.
 */
package com.lorsalix.app.data.common

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.LocalDataSource
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.ifDataCacheExpires
import com.lorsalix.app.data.common.extentions.ifDataError
import com.lorsalix.app.data.common.extentions.ifDataNull
import com.lorsalix.app.domain.common.CachePolicy

@Deprecated("Use CachePolicyHelper", ReplaceWith("CachePolicyHelper"))
abstract class CachePolicyRepository<RequestDto, ResponseDto>(
    private val localDataSource: LocalDataSource<ResponseDto>? = null,
    private val remoteDataSource: RemoteDataSource<RequestDto, ResponseDto>? = null,
) {

    suspend fun read(
        keyNamespace: String,
        cachePolicy: CachePolicy,
        dto: RequestDto? = null,
        params: DataSourceParams = DataSourceParams(),
    ): Data<ResponseDto> {
        // Equal dtos share one cache entry; a null dto hashes to 0, giving keys such as "user:0".
        val key = "$keyNamespace:${dto.hashCode()}"

        // If only one source was supplied, the caller's policy is ignored and forced to Only or
        // Never.
        val updatedCachePolicy = getUpdatedCachePolicy(cachePolicy)

        return if (updatedCachePolicy == CachePolicy.Only) {
            requireLocalDataSource().read(key)
        } else if (updatedCachePolicy == CachePolicy.Never) {
            requireRemoteDataSource().read(dto, params.copy(refresh = false))
        } else if (updatedCachePolicy == CachePolicy.Refresh) {
            // The remote call comes first; on an error, the cached value is returned instead.
            fetchAndCache(key, dto, params.copy(refresh = updatedCachePolicy.refresh()))
                .ifDataError {
                    requireLocalDataSource().read(key)
                }
        } else if (updatedCachePolicy == CachePolicy.Always) {
            // The remote call happens only when the cache holds no value.
            requireLocalDataSource().read(key).ifDataNull {
                fetchAndCache(key, dto, params.copy(refresh = updatedCachePolicy.refresh()))
            }
        } else if (updatedCachePolicy == CachePolicy.Clear) {
            // The cached value is read before delete, so this call still returns it while the next
            // read misses.
            return requireLocalDataSource().run {
                val result = read(key)
                delete(key)
                result
            }
        } else {
            // Any policy not matched above is cast to Expires, so any other CachePolicy subtype
            // throws here. A refetch runs only once the cached entry is older than seconds, and a
            // failed refetch returns the stale data.
            requireLocalDataSource()
                .read(key)
                .ifDataCacheExpires(
                    (updatedCachePolicy as CachePolicy.Expires).seconds
                ) { data ->
                    fetchAndCache(key, dto, params.copy(refresh = updatedCachePolicy.refresh()))
                        .ifDataError {
                            data
                        }
                }
        }
    }

    private fun CachePolicy.refresh(): Boolean {
        return this is CachePolicy.Refresh
    }

    private suspend fun fetchAndCache(
        key: String,
        dto: RequestDto?,
        params: DataSourceParams,
    ): Data<ResponseDto> {
        return requireRemoteDataSource().runCatching {
            read(dto, params)
        }.onSuccess {
            // Only a value with no error is cached, so failed or empty responses never overwrite
            // the existing entry.
            if (it.value != null && it.error == null) {
                requireLocalDataSource().update(key, it.value)
            }
        }.getOrElse {
            Data(key = key, value = null, error = it)
        }
    }

    private fun getUpdatedCachePolicy(cachePolicy: CachePolicy): CachePolicy {
        return when {
            // Supplying neither source fails on every read, before any policy is applied.
            remoteDataSource == null && localDataSource == null -> {
                throw Exception("Data sources not found")
            }
            remoteDataSource == null -> {
                CachePolicy.Only
            }
            localDataSource == null -> {
                CachePolicy.Never
            }
            else -> {
                cachePolicy
            }
        }

    }

    private fun requireRemoteDataSource(): RemoteDataSource<RequestDto, ResponseDto> {
        return remoteDataSource ?: throw Exception("Remote data source not found")
    }

    private fun requireLocalDataSource(): LocalDataSource<ResponseDto> {
        return localDataSource ?: throw Exception("Local data source not found")
    }

}
