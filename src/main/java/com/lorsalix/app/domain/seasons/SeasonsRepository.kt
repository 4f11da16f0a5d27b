/*
 * Abstracts reading the current season, which is wrapped in a Resource and follows the given cache
 * policy.
 */
package com.lorsalix.app.domain.seasons

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface SeasonsRepository {
    suspend fun readCurrentSeason(
        cachePolicy: CachePolicy
    ): Resource<SeasonReadResponseModel>
}
