/*
 * Passes lodge read requests to the injected repository and returns its Resource result unchanged.
 */
package com.lorsalix.app.domain.lodges

import com.lorsalix.app.domain.common.Resource

class LodgesReadUseCase(
    private val lodgesRepository: LodgesRepository
) {
    /**
     * Calling without a model forwards null to readLodges.
     */
    suspend fun execute(model: LodgeReadRequestModel? = null): Resource<List<LodgeReadResponseModel>> {
        return lodgesRepository.readLodges(model)
    }
}
