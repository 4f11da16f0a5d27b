/*
 * Picks where mountain conditions come from according to a CachePolicy, mixing a remote API read
 * with a local cache entry under one fixed key. The caller's policy first passes through the
 * helper's getUpdatedCachePolicy. Each branch yields a Data of the response DTO, which is
 * converted into a Resource of the domain model at the end. Local reads go through normalize, so a
 * cached entry of the wrong type is deleted and treated as absent.
 */
package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.ifDataCacheExpires
import com.lorsalix.app.data.common.extentions.ifDataError
import com.lorsalix.app.data.common.extentions.ifDataNull
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.isRefresh
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsRepository

class MountainConditionsRepositoryImpl(
    private val remoteDataSource: MountainConditionsRemoteDataSource,
    private val localDataSource: MountainConditionsLocalDataSource,
): MountainConditionsRepository {
    /**
     * Built on first use and shared by every branch and by normalize.
     */
    private val cachePolicyHelper by lazy {
        com.lorsalix.app.data.common.CachePolicyHelper(localDataSource, remoteDataSource)
    }

    override suspend fun readMountainConditions(cachePolicy: CachePolicy): Resource<MountainConditionsReadResponseModel> = run {
        // Expands to "ReadMountainConditions:0", so every policy reads, writes and deletes this
        // same entry.
        val key = "$CACHE_KEY_READ_MOUNTAIN_CONDITIONS:${0}"
        val params = DataSourceParams()
        return@run when (val updatedCachePolicy = cachePolicyHelper.getUpdatedCachePolicy(cachePolicy)) {
            // Goes straight to the remote source with refresh off, so the cache is neither read
            // nor written.
            CachePolicy.Never -> {
                cachePolicyHelper.requireRemoteDataSource().read(
                    dto = null as MountainConditionsReadRequestModel?,
                    params = params.copy(
                        refresh = false
                    )
                )
            }

            CachePolicy.Clear -> {
                // The entry is read before it is deleted, so the caller still gets the old value
                // this one time.
                cachePolicyHelper.requireLocalDataSource().read<MountainConditionsReadResponseDto>(key).normalize(key).also {
                    cachePolicyHelper.requireLocalDataSource().delete(key)
                }
            }

            CachePolicy.Only -> {
                cachePolicyHelper.requireLocalDataSource().read<MountainConditionsReadResponseDto>(key).normalize(key)
            }

            // Cache first: fetchAndCache runs only inside the block given to ifDataNull, when the
            // cached read has no value.
            CachePolicy.Always -> {
                cachePolicyHelper.requireLocalDataSource().read<MountainConditionsReadResponseDto>(key).normalize(key).ifDataNull {
                    cachePolicyHelper.fetchAndCache<MountainConditionsReadRequestModel?, MountainConditionsReadResponseDto>(
                        key = key,
                        dto = null,
                        params = params.copy(
                            refresh = updatedCachePolicy.isRefresh()
                        )
                    )
                }
            }

            CachePolicy.Refresh -> {
                cachePolicyHelper.fetchAndCache<MountainConditionsReadRequestModel?, MountainConditionsReadResponseDto>(
                    key = key,
                    dto = null,
                    params = params.copy(
                        refresh = updatedCachePolicy.isRefresh()
                    )
                ).ifDataError {
                    // Used only when the remote fetch ends in error, falling back to the cached
                    // value.
                    cachePolicyHelper.requireLocalDataSource().read<MountainConditionsReadResponseDto>(key).normalize(key)
                }
            }

            is CachePolicy.Expires -> {
                // The cached value stands unless ifDataCacheExpires, given the policy's seconds,
                // runs the fetch block instead.
                cachePolicyHelper.requireLocalDataSource().read<MountainConditionsReadResponseDto>(key).normalize(key).ifDataCacheExpires(updatedCachePolicy.seconds) {
                    cachePolicyHelper.fetchAndCache<MountainConditionsReadRequestModel?, MountainConditionsReadResponseDto>(
                        key = key,
                        dto = null,
                        params = params.copy(
                            refresh = updatedCachePolicy.isRefresh()
                        )
                    )
                }
            }
        }
    }.toResource {
        it.toModel()
    }

    // A cached value of another type is removed from the cache and read as empty
    private fun Data<MountainConditionsReadResponseDto>.normalize(key: String): Data<MountainConditionsReadResponseDto> {
        // Widened to Any? because the generic cache read cannot guarantee the stored object's
        // type, so the check below is not trivially true.
        val cachedValue: Any? = value
        // A null value passes through unchanged, so an empty read triggers no delete.
        if (cachedValue !is MountainConditionsReadResponseDto && cachedValue != null) {
            cachePolicyHelper.requireLocalDataSource().delete(key)
            return Data(key = key, value = null)
        }
        return this
    }

    companion object {
        const val CACHE_KEY_READ_MOUNTAIN_CONDITIONS = "ReadMountainConditions"
    }
}
