/*
 * Contract for camera data sources: given a cache policy and an optional request, return the
 * cameras wrapped in Resource.
 */
package com.lorsalix.app.domain.cams

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CamsRepository {
    suspend fun readCams(cachePolicy: CachePolicy, model: CamsReadRequestModel?): Resource<List<CamReadResponseModel>>
}
