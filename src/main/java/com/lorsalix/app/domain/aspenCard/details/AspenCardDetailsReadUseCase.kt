/*
 * Reads card details by delegating to the injected repository and returns its Resource as is,
 * through either a direct call or the prefetch entry point.
 */
package com.lorsalix.app.domain.aspenCard.details

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class AspenCardDetailsReadUseCase(private val aspenCardDetailsRepository: AspenCardDetailsRepository) :
    PrefetchableUseCase<AspenCardDetailsReadResponseModel> {

    /**
     * Reports true for every instance, marking this read as needing authentication.
     */
    override val requiresAuthentication: Boolean
        get() = true

    /**
     * Passing no model hands null to the repository, unlike the prefetch path, which always builds
     * a model.
     */
    suspend fun execute(model: AspenCardDetailsReadRequestModel? = null): Resource<AspenCardDetailsReadResponseModel> {
        return aspenCardDetailsRepository.readAspenCardDetails(model)
    }

    /**
     * CachePolicy.Refresh becomes refresh = true; any other policy becomes false, so this path
     * never sends null.
     */
    override suspend fun execute(cachePolicy: CachePolicy): Resource<AspenCardDetailsReadResponseModel> =
        execute(AspenCardDetailsReadRequestModel(cachePolicy == CachePolicy.Refresh))

}
