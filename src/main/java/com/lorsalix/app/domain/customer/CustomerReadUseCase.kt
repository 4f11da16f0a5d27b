/*
 * Reads the customer profile through CustomerRepository and marks the step as prefetchable and
 * requiring authentication. The cache policy each caller passes in is given a fifteen-minute
 * expiry before it reaches the repository.
 */
package com.lorsalix.app.domain.customer

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CustomerReadUseCase(
    private val customerRepository: CustomerRepository
): PrefetchableUseCase<CustomerReadResponseModel> {

    override val requiresAuthentication: Boolean = true

    override suspend fun execute(
        cachePolicy: CachePolicy
    ): Resource<CustomerReadResponseModel> {
        // The repository's Resource is returned unchanged, without unwrapping or mapping.
        return customerRepository.readCustomer(
            cachePolicy = cachePolicy.expireAfter(seconds = TimePeriod.FifteenMinutes.inSeconds)
        )
    }
}
