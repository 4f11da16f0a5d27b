/*
 * Reads the customer's orders through the repository, flagged as needing authentication and usable
 * for prefetching.
 */
package com.lorsalix.app.domain.customer.orders

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CustomerOrdersReadUseCase(
        private val customerOrdersRepository: CustomerOrdersRepository
) : PrefetchableUseCase<List<CustomerOrderReadResponseModel>> {

    override val requiresAuthentication: Boolean = true

    override suspend fun execute(cachePolicy: CachePolicy): Resource<List<CustomerOrderReadResponseModel>> {
        // The caller's policy goes through expireAfter with fifteen minutes in seconds, so the
        // repository gets a policy that carries that limit.
        return customerOrdersRepository.readOrders(cachePolicy.expireAfter(
                (TimePeriod.FifteenMinutes).inSeconds
        ))
    }
}
