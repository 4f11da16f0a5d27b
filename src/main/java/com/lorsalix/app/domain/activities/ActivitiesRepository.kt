/*
 * Contract for loading activities, returning the list wrapped in a Resource under the given cache
 * policy.
 */
package com.lorsalix.app.domain.activities

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface ActivitiesRepository {
    suspend fun readActivities(
        cachePolicy: CachePolicy
    ): Resource<List<ActivityReadResponseModel>>
}
