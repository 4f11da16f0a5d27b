/*
 * Declares the suspending read that the use case calls, which returns the missing rewards list
 * wrapped in a Resource.
 */
package com.lorsalix.app.domain.customer.rewards.missing

import com.lorsalix.app.domain.common.Resource

interface CustomerRewardsMissingRepository {
    suspend fun readCustomerRewardsMissing(model: CustomerRewardsMissingReadRequestModel?): Resource<List<CustomerRewardMissingReadResponseModel>>
}
