/*
 * Reads the parking data through a cache policy that decides whether the value comes from the
 * local store, the remote source or both. The caller's policy is first passed through
 * CachePolicyHelper, and the result picks one branch of a when. Each local read goes through
 * deleteIfWrongType, so a cached entry holding another type is removed and treated as empty. The
 * resulting Data is then mapped to a Resource; exceptions other than cancellation become an error
 * Resource.
 */
package com.lorsalix.app.data.parking

import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.ifDataCacheExpires
import com.lorsalix.app.data.common.extentions.ifDataError
import com.lorsalix.app.data.common.extentions.ifDataNull
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.isRefresh
import com.lorsalix.app.domain.parking.ParkingReadResponseModel
import com.lorsalix.app.domain.parking.ParkingRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Data layer implementation of the [ParkingRepository] interface.
 *
 * @param remoteDataSource the remote data source
 * @param localDataSource the local data source
 */
class ParkingRepositoryImpl(
    private val remoteDataSource: ParkingRemoteDataSource,
    private val localDataSource: ParkingLocalDataSource,
) : ParkingRepository {
    /**
     * Built on first use and shared by every call; it holds both data sources.
     */
    private val cachePolicyHelper by lazy {
        CachePolicyHelper(localDataSource, remoteDataSource)
    }

    companion object {
        const val CACHE_KEY_READ_PARKING = "ReadParking"
    }

    override suspend fun readParking(cachePolicy: CachePolicy): Resource<ParkingReadResponseModel> {
        return try {
            // The key suffix is fixed, so all calls read and write one cache entry.
            val cacheKey = "$CACHE_KEY_READ_PARKING:0"
            val params = DataSourceParams()

            // The helper may replace the caller's policy, so the branches below use
            // updatedCachePolicy, not cachePolicy.
            val data = when (val updatedCachePolicy = cachePolicyHelper.getUpdatedCachePolicy(cachePolicy)) {
                is CachePolicy.Expires -> cachePolicyHelper.requireLocalDataSource().read<ParkingReadResponseDto>(cacheKey)
                    .deleteIfWrongType(cacheKey)
                    .ifDataCacheExpires(updatedCachePolicy.seconds) {
                        // Runs only if ifDataCacheExpires calls this block, with the age limit in
                        // seconds taken from the policy; the fetched value is stored under
                        // cacheKey.
                        cachePolicyHelper.fetchAndCache<Nothing?, ParkingReadResponseDto>(
                            cacheKey,
                            null,
                            params.copy(
                                refresh = updatedCachePolicy.isRefresh()
                            )
                        )
                    }

                // Goes straight to the remote source with refresh off; the cache is neither read
                // nor written.
                CachePolicy.Never -> cachePolicyHelper.requireRemoteDataSource().read<Nothing?, ParkingReadResponseDto>(
                    null,
                    params.copy(
                        refresh = false
                    )
                )

                // Cache only: an empty or wrong-type entry yields a Data with a null value and no
                // remote call.
                CachePolicy.Only -> cachePolicyHelper.requireLocalDataSource().read<ParkingReadResponseDto>(cacheKey)
                    .deleteIfWrongType(cacheKey)

                CachePolicy.Always -> cachePolicyHelper.requireLocalDataSource().read<ParkingReadResponseDto>(cacheKey)
                    .deleteIfWrongType(cacheKey)
                    .ifDataNull {
                        // Reached through ifDataNull, which passes this block for the case where
                        // the cached value is null.
                        cachePolicyHelper.fetchAndCache<Nothing?, ParkingReadResponseDto>(
                            cacheKey,
                            null,
                            params.copy(
                                refresh = updatedCachePolicy.isRefresh()
                            )
                        )
                    }

                CachePolicy.Clear -> {
                    val localSource = cachePolicyHelper.requireLocalDataSource()
                    // The current cached value is returned once, and then the entry is deleted.
                    localSource.read<ParkingReadResponseDto>(cacheKey)
                        .deleteIfWrongType(cacheKey)
                        .also { localSource.delete(cacheKey) }
                }

                CachePolicy.Refresh -> cachePolicyHelper.fetchAndCache<Nothing?, ParkingReadResponseDto>(
                    cacheKey,
                    null,
                    params.copy(
                        refresh = updatedCachePolicy.isRefresh()
                    )
                ).ifDataError {
                    // If the remote fetch reports an error, the cached copy is read instead.
                    cachePolicyHelper.requireLocalDataSource().read<ParkingReadResponseDto>(cacheKey).deleteIfWrongType(cacheKey)
                }
            }

            when {
                // An error takes precedence over any value; a null value without an error maps to
                // SuccessNoContent.
                data.error != null -> Resource.error(data.error)
                data.value == null -> Resource.SuccessNoContent
                else -> Resource.success(data.value.toModel())
            }
        } catch (throwable: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being caught by the general
            // Throwable catch below.
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }

    /** Drops a cached entry whose value is not a [ParkingReadResponseDto] and returns an empty entry instead. */
    @Suppress("UNCHECKED_CAST")
    private fun Data<*>.deleteIfWrongType(key: String): Data<ParkingReadResponseDto> {
        val cached = value
        // A null value is kept as is; only a non-null value of another type deletes the entry.
        if (cached !is ParkingReadResponseDto && cached != null) {
            cachePolicyHelper.requireLocalDataSource().delete(key)
            return Data(key, null)
        }
        // At this point the value is null or a ParkingReadResponseDto, so the unchecked cast
        // matches the stored value.
        return this as Data<ParkingReadResponseDto>
    }
}
