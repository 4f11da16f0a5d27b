/*
 * Declares the suspending check-in read, its cache behaviour set by the given policy.
 */
package com.lorsalix.app.domain.customer.checkIn

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerCheckInRepository {
    suspend fun readCheckIn(cachePolicy: CachePolicy): Resource<CustomerCheckInReadResponseModel>
}
