/*
 * Reads customer stats through the cache-policy base class under CACHE_KEY_READ_STATS, after
 * asking the sync helper to prepare its data. A result created before the start of today has each
 * stat's verticalFeetToday reset to zero. The result then becomes a Resource: errors pass through,
 * a missing value becomes no content, and a successful model has the sync helper's unsynced data
 * merged into every stat.
 */
package com.lorsalix.app.data.customer.stats

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.data.common.extentions.getStartOfTodayMstEpochMilli
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsSyncHelper
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadRequestModel
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.CustomerStatsRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerStatsRepositoryImpl(
    remoteDataSource: CustomerStatsRemoteDataSource,
    localDataSource: CustomerStatsLocalDataSource,
    private val syncHelper: CustomerTrackingStatsSyncHelper
) :
    CachePolicyRepository<CustomerStatsReadRequestDto, CustomerStatsReadResponseDto>(
        localDataSource,
        remoteDataSource
    ), CustomerStatsRepository {

    companion object {
        const val CACHE_KEY_READ_STATS = "ReadStats"
    }

    override suspend fun readStats(
        cachePolicy: CachePolicy,
        model: CustomerStatsReadRequestModel?
    ): Resource<CustomerStatsReadResponseModel> = try {
        // A null model falls back to a default CustomerStatsReadRequestModel, so a request DTO
        // always exists.
        val requestDto = (model ?: CustomerStatsReadRequestModel()).toDto()
        // prepareData runs before read, so the helper is prepared before mergeUnsyncedData is
        // applied to the result below.
        syncHelper.prepareData()
        read(CACHE_KEY_READ_STATS, cachePolicy, requestDto).run {
            // If the timestamp of the result is for a day before today - then we have to reset today's vertical
            // feet because we are starting fresh for today
            val zeroIfStale =
                if (createdAt < getStartOfTodayMstEpochMilli()) {
                    // Only verticalFeetToday changes, while the other fields of each stat are
                    // copied. A null value stays null, and the result's error is kept.
                    copy(
                        value = value?.copy(
                            stats = value.stats.mapValues { it.value.copy(verticalFeetToday = 0f) }
                        )
                    )
                } else {
                    this
                }

            when {
                zeroIfStale.error != null -> Resource.error(zeroIfStale.error)
                zeroIfStale.value == null -> Resource.SuccessNoContent
                else -> Resource.success(
                    zeroIfStale.value.toModel()
                        ?.let {
                            it.copy(stats = it.stats.map { syncHelper.mergeUnsyncedData(model = it) })
                        }
                )
            }
        }
    } catch (ex: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates instead of
        // turning into an error Resource.
        throw ex
    } catch (ex: Throwable) {
        Resource.error(ex)
    }

}
