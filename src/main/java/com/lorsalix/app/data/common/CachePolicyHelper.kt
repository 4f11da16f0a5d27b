/*
 * Coordinates reads and writes between an optional local cache and an optional remote source
 * according to a CachePolicy. Each operation builds a cache key from a namespace and lets
 * getUpdatedCachePolicy replace the requested policy when one source is missing, then branches on
 * the result. Remote reads go through fetchAndCache, which stores successful non-null results
 * locally. Cached values of the wrong runtime type are deleted by clearCacheIfInvalidType before
 * they are returned.
 */
package com.lorsalix.app.data.common

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.LocalDataSourceNew
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.ifDataCacheExpires
import com.lorsalix.app.data.common.extentions.ifDataError
import com.lorsalix.app.data.common.extentions.ifDataNull
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.isRefresh

class CachePolicyHelper<
        LocalDataSource : LocalDataSourceNew,
        RemoteDataSource : RemoteDataSourceNew>
    (private val localDataSource: LocalDataSource? = null,
     private val remoteDataSource: RemoteDataSource? = null) {

    // Drops the cached entry when its value is not of the expected type
    inline fun <reified T> Data<T>.clearCacheIfInvalidType(key: String): Data<T> {
        // The reified T makes this runtime check possible; a null value passes untouched, so a
        // missing entry never triggers a delete.
        if(this.value !is T && this.value != null){
            requireLocalDataSource().delete(key)
            return Data(key, null)
        } else {
            return this
        }
    }

    suspend inline fun <reified RequestDto, reified ResponseDto> read(
            keyNamespace: String,
            cachePolicy: CachePolicy,
            dto: RequestDto? = null,
            params: DataSourceParams = DataSourceParams()
    ): Data<ResponseDto> {
        // A dto whose hashCode is 42 under namespace "user" gives "user:42", and a null dto gives
        // "user:0", so a null dto and one hashing to 0 share an entry.
        val updateKey = "$keyNamespace:${dto?.hashCode()?:0}"
            // The branch below follows the adjusted policy: a missing remote forces Only, and a
            // missing local source forces Never.
            val updatedCachePolicy = getUpdatedCachePolicy(cachePolicy)
            return when (updatedCachePolicy) {

                CachePolicy.Only -> {
                        requireLocalDataSource().read<ResponseDto>(updateKey)
                            .clearCacheIfInvalidType<ResponseDto>(updateKey)
                }

                // The cache is bypassed entirely, and refresh is always sent as false.
                CachePolicy.Never -> {
                        requireRemoteDataSource()
                            .read(dto, params.copy(refresh = false))
                }

                CachePolicy.Refresh -> {
                        // The remote is tried first; only when that result carries an error does
                        // the cached value get returned instead.
                        fetchAndCache<RequestDto, ResponseDto>(updateKey, dto, params.copy(refresh = updatedCachePolicy.isRefresh()))
                            .ifDataError {
                                requireLocalDataSource().read<ResponseDto>(updateKey).clearCacheIfInvalidType<ResponseDto>(updateKey)
                            }
                }
                CachePolicy.Always -> {
                        // The cache is tried first, and the remote is fetched (and cached) only
                        // when no usable cached value exists.
                        requireLocalDataSource().read<ResponseDto>(updateKey).clearCacheIfInvalidType<ResponseDto>(updateKey)
                            .ifDataNull {
                                fetchAndCache<RequestDto, ResponseDto>(
                                    updateKey,
                                    dto,
                                    params.copy(refresh = updatedCachePolicy.isRefresh())
                                )
                            }
                }
                // The cached value is read before the entry is deleted, so the caller still
                // receives what was stored.
                CachePolicy.Clear -> {
                    requireLocalDataSource()
                        .read<ResponseDto>(updateKey)
                        .clearCacheIfInvalidType<ResponseDto>(updateKey)
                        .also { requireLocalDataSource().delete(updateKey) }
                }
                is CachePolicy.Expires -> {
                        val localData =
                            requireLocalDataSource().read<ResponseDto>(updateKey).clearCacheIfInvalidType<ResponseDto>(updateKey)
                        // The expiry window comes from the policy's seconds; when a fetch is
                        // triggered and fails, the previously cached data is returned instead of
                        // the error.
                        localData.ifDataCacheExpires(seconds = updatedCachePolicy.seconds) { cachedData ->
                            fetchAndCache<RequestDto, ResponseDto>(
                                updateKey,
                                dto,
                                params.copy(refresh = updatedCachePolicy.isRefresh())
                            ).ifDataError {
                                cachedData
                            }
                        }
                }
            }

    }

    suspend inline fun <RequestDto, reified ResponseDto> create(
        keyNamespace: String,
        cachePolicy: CachePolicy,
        dto: RequestDto? = null,
        params: DataSourceParams = DataSourceParams()
    ): Data<ResponseDto> {
        // The suffix is fixed at 0, so every create in one namespace writes the same key.
        val updateKey = "$keyNamespace:0"
        val updatedCachePolicy = getUpdatedCachePolicy(cachePolicy)
        return when (updatedCachePolicy) {

            CachePolicy.Only -> {
                requireLocalDataSource().update(updateKey, dto)
                // The dto is echoed back through an unchecked cast to ResponseDto, without any
                // remote call.
                Data(updateKey, dto as ResponseDto?)
            }

            CachePolicy.Never -> {
                requireRemoteDataSource()
                    .create(dto, params.copy(refresh = false))
            }

                CachePolicy.Clear -> {
                        requireLocalDataSource()
                            .read<ResponseDto>(updateKey)
                            .clearCacheIfInvalidType<ResponseDto>(updateKey)
                            .also { requireLocalDataSource().delete(updateKey) }
                }
            else -> {
                // Refresh, Always and Expires reach this branch and are rejected.
                throw Exception("Invalid cachePolicy for create")
            }
        }
    }

    suspend inline fun <RequestDto, reified ResponseDto> delete(
        keyNamespace: String,
        cachePolicy: CachePolicy,
        dto: RequestDto? = null,
        params: DataSourceParams = DataSourceParams()
    ): Data<ResponseDto> {
        val updateKey = "$keyNamespace:0"
        val updatedCachePolicy = getUpdatedCachePolicy(cachePolicy)
        // Only Only is accepted, either because the caller asked for it or because a missing
        // remote forced it.
        if (updatedCachePolicy != CachePolicy.Only) {
                throw Exception("Invalid cachePolicy for create")
        } else {

            // The namespace-wide delete receives the ":0" key rather than the bare namespace.
            requireLocalDataSource().deleteByNamespace(updateKey)
            return Data(updateKey, dto as ResponseDto?)
        }
    }

    suspend fun <RequestDto, ResponseDto> fetchAndCache(
        key: String,
        dto: RequestDto?,
        params: DataSourceParams
    ): Data<ResponseDto> {

        // runCatching turns a thrown remote error into a Data holding the key, a null value and
        // the exception. The local cache is written only when the value is non-null and no error
        // is set, so a failure never overwrites a cached entry.
        return runCatching { requireRemoteDataSource().read<RequestDto?, ResponseDto>(dto, params) }
            .onSuccess { data ->
                if (data.value != null && data.error == null)
                    requireLocalDataSource().update(key, data.value)
            }
            .fold(
                onSuccess = { it },
                onFailure = { error ->
                    Data(key, null, error)
                }
            )
    }

    fun deleteByNamespace(namespace: String) = requireLocalDataSource().deleteByNamespace(namespace)

    fun clearAll() = requireLocalDataSource().deleteAll()

    /**
     * With only a local source, Refresh becomes Only; with only a remote source, Always becomes
     * Never.
     */
    fun getUpdatedCachePolicy(cachePolicy: CachePolicy): CachePolicy =
        when {
            remoteDataSource == null && localDataSource == null -> {
                throw Exception("Data sources not found")
            }
            remoteDataSource == null -> CachePolicy.Only
            localDataSource == null -> CachePolicy.Never
            else -> cachePolicy
        }

    /**
     * This throws instead of returning null, so callers may chain on the result directly.
     */
    fun requireRemoteDataSource() = remoteDataSource ?: throw Exception("Remote data source not found")

    fun requireLocalDataSource() = localDataSource ?: throw Exception("Local data source not found")

}
