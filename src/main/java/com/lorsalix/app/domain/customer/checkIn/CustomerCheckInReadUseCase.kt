/*
 * Reads customer check-in data with the caller's choice of cache policy.
 */
package com.lorsalix.app.domain.customer.checkIn

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

class CustomerCheckInReadUseCase(
    private val customerCheckInRepository: CustomerCheckInRepository
) {
    suspend fun execute(
        cachePolicy: CachePolicy
    ): Resource<CustomerCheckInReadResponseModel> {
        // Passes the policy unchanged and returns the repository's Resource as is.
        return customerCheckInRepository.readCheckIn(cachePolicy = cachePolicy)
    }
}
