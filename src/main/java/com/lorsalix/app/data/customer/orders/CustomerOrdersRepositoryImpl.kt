/*
 * Reads customer orders by passing a fixed cache key and the caller's CachePolicy to the inherited
 * read, then maps the outcome to a Resource: an error, no content, or the DTOs converted to domain
 * models.
 */
package com.lorsalix.app.data.customer.orders

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrdersRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerOrdersRepositoryImpl(
    remoteDataSource: CustomerOrdersRemoteDataSource,
    localDataSource: CustomerOrdersLocalDataSource
) : CachePolicyRepository<Void?, List<CustomerOrderReadResponseDto>>(localDataSource, remoteDataSource), CustomerOrdersRepository {

    override suspend fun readOrders(cachePolicy: CachePolicy): Resource<List<CustomerOrderReadResponseModel>> {
        return try {
            val dataInfo = read(CACHE_KEY_READ_CUSTOMER_ORDERS, cachePolicy)

            val error = dataInfo.error
            val values = dataInfo.value
            when {
                // The error is checked first, so it wins even when a value is also present.
                error != null -> Resource.error(error)
                //Fallback to just return no content if nothing in cache
                values == null -> Resource.SuccessNoContent
                else -> Resource.success(values.toModel())
            }
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not reported as an error
            // result.
            throw throwable
        } catch (throwable: Throwable) {
            // Any other exception, such as a network failure in the remote read, becomes
            // Resource.error.
            Resource.error(throwable)
        }
    }

    companion object {
        /**
         * Every order read uses this one key, so all reads share the same cache entry.
         */
        const val CACHE_KEY_READ_CUSTOMER_ORDERS = "ReadCustomerOrders"
    }
}
