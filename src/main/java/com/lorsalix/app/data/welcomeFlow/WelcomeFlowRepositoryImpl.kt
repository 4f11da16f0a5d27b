/*
 * Reads the welcome flow under a cache policy that picks the local store, the remote source or
 * both, then turns the resulting Data into a Resource. A lazily built CachePolicyHelper wraps both
 * sources: it resolves the effective policy, gives access to each source and does the
 * fetch-then-store step. Every branch that reads the local store first deletes an entry whose
 * value is not a WelcomeFlowReadResponseDto and treats it as a miss. An error becomes
 * Resource.error, a null value becomes SuccessNoContent, and any other value is mapped with
 * toModel.
 */
package com.lorsalix.app.data.welcomeFlow

import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.data.common.extentions.ifDataCacheExpires
import com.lorsalix.app.data.common.extentions.ifDataError
import com.lorsalix.app.data.common.extentions.ifDataNull
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.isRefresh
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadResponseModel
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowRepository
import kotlin.coroutines.cancellation.CancellationException

class WelcomeFlowRepositoryImpl(
    remoteDataSource: WelcomeFlowRemoteDataSource,
    localDataSource: WelcomeFlowLocalDataSource
) : WelcomeFlowRepository {

    companion object {
        /**
         * Prefix for the cache key built in readWelcomeFlow, which appends ":0", giving
         * "ReadWelcomeFlow:0".
         */
        const val CACHE_KEY_READ_WELCOME_FLOW = "ReadWelcomeFlow"
    }

    /**
     * The helper is created on first use and holds both sources, so every branch below reaches
     * them only through it.
     */
    private val cachePolicyHelper by lazy {
        CachePolicyHelper(
            localDataSource, remoteDataSource
        )
    }

    override suspend fun readWelcomeFlow(cachePolicy: CachePolicy): Resource<WelcomeFlowReadResponseModel> {
        try {
            // Default params. Each fetching branch copies them and sets refresh from the resolved
            // policy.
            val params = DataSourceParams()
            val cacheKey = "$CACHE_KEY_READ_WELCOME_FLOW:${0}"
            // The helper may replace the requested policy, so the when below switches on
            // actualPolicy rather than on the argument.
            val actualPolicy = cachePolicyHelper.getUpdatedCachePolicy(cachePolicy)
            val welcomeFlowData = when (actualPolicy) {
                CachePolicy.Always -> {
                    var localData =
                        cachePolicyHelper.requireLocalDataSource().read<WelcomeFlowReadResponseDto>(cacheKey)
                    //check cache for old format data, delete the cache if it is in old format
                    if (localData.value != null) {
                        // The read is typed as the DTO, yet the stored value can be another
                        // object. Such an entry is deleted and replaced by an empty Data, so the
                        // branch treats it as a cache miss.
                        if (localData.value !is WelcomeFlowReadResponseDto) {
                            cachePolicyHelper.requireLocalDataSource()
                                .delete(cacheKey)
                            localData = Data(cacheKey, null)
                        }
                    }
                    // The remote source is fetched and its result stored under cacheKey only when
                    // the local value is null.
                    localData.ifDataNull {
                        cachePolicyHelper.fetchAndCache<Nothing?, WelcomeFlowReadResponseDto>(
                            cacheKey,
                            null,
                            params.copy(refresh = actualPolicy.isRefresh())
                        )
                    }
                }
                // Never contacts the remote source. An empty cache ends as SuccessNoContent.
                CachePolicy.Only -> {
                    var localData =
                        cachePolicyHelper.requireLocalDataSource().read<WelcomeFlowReadResponseDto>(cacheKey)
                    //check cache for old format data, delete the cache if it is in old format
                    if (localData.value != null) {
                        if (localData.value !is WelcomeFlowReadResponseDto) {
                            cachePolicyHelper.requireLocalDataSource()
                                .delete(cacheKey)
                            localData = Data(cacheKey, null)
                        }
                    }
                    localData
                }
                // Goes straight to the remote source with refresh false and writes nothing to the
                // cache here.
                CachePolicy.Never -> cachePolicyHelper.requireRemoteDataSource()
                    .read<Nothing?, WelcomeFlowReadResponseDto>(null, params.copy(refresh = false))
                is CachePolicy.Expires -> {
                    var localData =
                        cachePolicyHelper.requireLocalDataSource().read<WelcomeFlowReadResponseDto>(cacheKey)
                    //check cache for old format data, delete the cache if it is in old format
                    if (localData.value != null) {
                        if (localData.value !is WelcomeFlowReadResponseDto) {
                            cachePolicyHelper.requireLocalDataSource()
                                .delete(cacheKey)
                            localData = Data(cacheKey, null)
                        }
                    }
                    // Fetches and stores again when the cached entry counts as expired against
                    // actualPolicy.seconds. The smart cast to Expires is what makes seconds
                    // available.
                    localData.ifDataCacheExpires(actualPolicy.seconds) {
                        cachePolicyHelper.fetchAndCache<Nothing?, WelcomeFlowReadResponseDto>(
                            cacheKey,
                            null,
                            params.copy(refresh = actualPolicy.isRefresh())
                        )
                    }
                }
                // Remote comes first here. The cache is read only as a fallback when the fetch
                // returns an error.
                CachePolicy.Refresh -> {
                    val remoteData = cachePolicyHelper.fetchAndCache<Nothing?, WelcomeFlowReadResponseDto>(
                        cacheKey,
                        null,
                        params.copy(refresh = actualPolicy.isRefresh())
                    )
                    remoteData.ifDataError {
                        var localData =
                            cachePolicyHelper.requireLocalDataSource()
                                .read<WelcomeFlowReadResponseDto>(cacheKey)
                        //check cache for old format data, delete the cache if it is in old format
                        if (localData.value != null) {
                            if (localData.value !is WelcomeFlowReadResponseDto) {
                                cachePolicyHelper.requireLocalDataSource()
                                    .delete(cacheKey)
                                localData = Data(cacheKey, null)
                            }
                        }
                        localData
                    }
                }
                // Returns whatever was cached and then removes the entry, so the caller sees the
                // last stored value one final time.
                CachePolicy.Clear -> {

                    var localData =
                        cachePolicyHelper.requireLocalDataSource().read<WelcomeFlowReadResponseDto>(cacheKey)
                    //check cache for old format data, delete the cache if it is in old format
                    if (localData.value != null) {
                        if (localData.value !is WelcomeFlowReadResponseDto) {
                            cachePolicyHelper.requireLocalDataSource()
                                .delete(cacheKey)
                            localData = Data(cacheKey, null)
                        }
                    }
                    // Deletes the key even if the format check above already removed it.
                    cachePolicyHelper.requireLocalDataSource()
                        .delete(cacheKey)
                    localData

                }


            }

            // The error is checked before the value, so an errored Data never counts as success or
            // as no content.
            return when {
                welcomeFlowData.error != null -> Resource.error(welcomeFlowData.error)

                welcomeFlowData.value == null -> Resource.SuccessNoContent

                else -> {
                    // The cast and toModel run inside runCatching, so a conversion failure becomes
                    // Resource.error instead of leaving the method.
                    runCatching { Resource.success((welcomeFlowData.value as WelcomeFlowReadResponseDto).toModel()) }.fold(
                        {
                            it
                        },
                        { Resource.error(it) }
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Without this,
            // the Throwable catch below would turn it into an error result.
            throw e
        } catch (e: Throwable) {
            return Resource.error(e)
        }
    }
}
