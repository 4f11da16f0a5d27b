/*
 * Reads cam content through the cache-policy base read under a fixed cache key and converts the
 * outcome into a Resource for the domain layer. An error in the returned Data becomes
 * Resource.error, and a null value becomes SuccessNoContent. Otherwise the DTO is mapped to
 * models. Mapping failures and any other thrown exception also become Resource.error, except
 * cancellation.
 */
package com.lorsalix.app.data.cams

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.cams.CamReadResponseModel
import com.lorsalix.app.domain.cams.CamsReadRequestModel
import com.lorsalix.app.domain.cams.CamsRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import kotlin.coroutines.cancellation.CancellationException

class CamsRepositoryImpl(
    private val remoteDataSource: CamsRemoteDataSource,
    private val localDataSource: CamsLocalDataSource,
): CachePolicyRepository<CamsReadRequestDto, CamContentReadResponseDto>(localDataSource, remoteDataSource), CamsRepository {

    override suspend fun readCams(cachePolicy: CachePolicy, model: CamsReadRequestModel?): Resource<List<CamReadResponseModel>> = try {
        read(CACHE_KEY_READ_CAMS_CONTENT, cachePolicy, model?.toDto()).run {
            when {
                error != null -> Resource.error(error)
                value == null -> Resource.SuccessNoContent
                else -> try {
                    Resource.success(
                        value.toModel(),
                    )
                } catch (e: Throwable) {
                    Resource.error(e)
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Resource.error(e)
    }

    companion object {
        /**
         * Fixed key under which the base read stores and looks up this content.
         */
        const val CACHE_KEY_READ_CAMS_CONTENT = "ReadCamsContent"
    }
}
