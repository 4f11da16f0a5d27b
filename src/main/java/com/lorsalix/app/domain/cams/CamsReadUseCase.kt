/*
 * Reads the camera list by passing the cache policy and request straight to CamsRepository, and
 * adds a variant with no request model for prefetching.
 */
package com.lorsalix.app.domain.cams

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CamsReadUseCase(
    private val camsRepository: CamsRepository
) : PrefetchableUseCase<List<CamReadResponseModel>> {
    suspend fun execute(
        cachePolicy: CachePolicy,
        model: CamsReadRequestModel? = null
    ): Resource<List<CamReadResponseModel>> = camsRepository.readCams(cachePolicy, model)

    /**
     * Prefetch entry point; it sends a null model, so the repository gets no refresh flag.
     */
    override suspend fun execute(cachePolicy: CachePolicy): Resource<List<CamReadResponseModel>> = execute(cachePolicy, null)

    /**
     * Reports that this read needs no authentication.
     */
    override val requiresAuthentication = false
}
