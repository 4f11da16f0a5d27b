/*
 * Declares the suspending contract the use case calls to read lodges, with a nullable request
 * model.
 */
package com.lorsalix.app.domain.lodges

import com.lorsalix.app.domain.common.Resource

interface LodgesRepository {
    suspend fun readLodges(model: LodgeReadRequestModel?): Resource<List<LodgeReadResponseModel>>
}
