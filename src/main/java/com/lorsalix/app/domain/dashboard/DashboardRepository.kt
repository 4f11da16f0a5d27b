/*
 * Contract for loading dashboard data under a given cache policy, wrapped in Resource.
 */
package com.lorsalix.app.domain.dashboard

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface DashboardRepository {
    suspend fun readDashboard(cachePolicy: CachePolicy): Resource<DashboardReadResponseModel>
}
