/*
 * Reads customer rewards through the inherited cache-policy read, which is given the local and
 * remote data sources, and converts the Data it returns into a domain Resource. The caller's cache
 * policy and a fixed key namespace are passed on.
 */
package com.lorsalix.app.data.customer.rewards

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.rewards.CustomerRewardReadResponseModel
import com.lorsalix.app.domain.customer.rewards.CustomerRewardsRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerRewardsRepositoryImpl(
    remoteDataSource: CustomerRewardsRemoteDataSource,
    localDataSource: CustomerRewardsLocalDataSource,
) : CachePolicyRepository<Void?, CustomerRewardsReadResponseDto>(
    localDataSource,
    remoteDataSource
), CustomerRewardsRepository {
    companion object {
        /**
         * Key namespace passed to the inherited read for this data.
         */
        const val CACHE_KEY_READ_CUSTOMER_REWARDS = "ReadCustomerRewards"
    }

    override suspend fun readRewards(cachePolicy: CachePolicy): Resource<List<CustomerRewardReadResponseModel>> {
        return try {
            val data =
                read(
                    keyNamespace = CACHE_KEY_READ_CUSTOMER_REWARDS,
                    cachePolicy = cachePolicy
                )
            val value: CustomerRewardsReadResponseDto? = data.value
            val error = data.error
            // An error takes precedence over any value. A null value without an error becomes
            // SuccessNoContent rather than a failure.
            when {
                error != null -> {
                    Resource.error(error)
                }
                value == null -> {
                    Resource.SuccessNoContent
                }
                else -> Resource.success(value.toModel())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being reported as an error Resource.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one thrown while mapping with toModel, is returned as
            // an error Resource.
            Resource.error(e)
        }
    }
}
