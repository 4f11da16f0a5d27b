/*
 * Reads skier days through the CachePolicyRepository base, which is built with the local and
 * remote data sources, and maps the resulting Data into a domain Resource. Failures from the read
 * or from mapping become Resource.error. Coroutine cancellation is rethrown, so the caller can
 * still cancel.
 */
package com.lorsalix.app.data.customer.stats.skierDays

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadRequestModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerStatsSkierDaysRepositoryImpl(
    remoteDataSource: CustomerStatsSkierDaysRemoteDataSource,
    localDataSource: CustomerStatsSkierDaysLocalDataSource
) :
    CachePolicyRepository<CustomerStatsSkierDaysReadRequestDto, CustomerStatsSkierDaysReadResponseDto>(
        localDataSource,
        remoteDataSource
    ),
    CustomerStatsSkierDaysRepository {

    companion object {
        /**
         * Fixed cache key handed to the base read for this query.
         */
        const val CACHE_KEY_READ_SKIER_DAYS = "ReadSkierDays"
    }

    override suspend fun readSkierDays(
        cachePolicy: CachePolicy,
        model: CustomerStatsSkierDaysReadRequestModel?
    ): Resource<CustomerStatsSkierDaysReadResponseModel> {
        val data = try {
            read(
                CACHE_KEY_READ_SKIER_DAYS,
                cachePolicy,
                dto = model?.toDto()
            )
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch, so a cancellation is not turned into an error
            // result.
            throw e
        } catch (e: Throwable) {
            return Resource.error(e)
        }

        return try {
            // The order matters: an error wins even if a value is also set. A null value with no
            // error means success without content.
            when {
                data.error != null -> Resource.error(data.error)
                data.value == null -> Resource.SuccessNoContent
                else -> try {
                    // A failure in toModel becomes an error result instead of reaching the caller.
                    Resource.success(data.value.toModel())
                } catch (e: Throwable) {
                    Resource.error(e)
                }
            }
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }
}
