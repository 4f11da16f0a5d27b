/*
 * Reads the dashboard through the inherited cache-policy read under one fixed cache key. It then
 * turns the result into a Resource: an error, no content when nothing came back, or the DTO mapped
 * to the domain model.
 */
package com.lorsalix.app.data.dashboard

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.dashboard.DashboardReadResponseModel
import com.lorsalix.app.domain.dashboard.DashboardRepository
import kotlin.coroutines.cancellation.CancellationException

class DashboardRepositoryImpl(
    remoteDataSource: DashboardRemoteDataSource,
    localDataSource: DashboardLocalDataSource,
) : CachePolicyRepository<Void, DashboardReadResponseDto>(localDataSource, remoteDataSource), DashboardRepository {

    companion object {
        const val CACHE_KEY_READ_DASH_BOARD = "ReadDashboard"
    }

    /**
     * The branches of the when build Resources of different types, so the whole result is cast to
     * the model type, and that cast is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun readDashboard(cachePolicy: CachePolicy): Resource<DashboardReadResponseModel> {
        return try {
            val data = read(CACHE_KEY_READ_DASH_BOARD, cachePolicy)
            val mapper = { dto: DashboardReadResponseDto? -> dto?.toModel() }
            val error = data.error
            val value = data.value
            // Turn the cached data into a resource: error, no content, or the mapped model
            when {
                error != null -> Resource.error(error)
                value == null -> Resource.SuccessNoContent
                else -> try {
                    Resource.success(mapper(value))
                } catch (e: Throwable) {
                    Resource.error(e)
                }
            } as Resource<DashboardReadResponseModel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }
}
