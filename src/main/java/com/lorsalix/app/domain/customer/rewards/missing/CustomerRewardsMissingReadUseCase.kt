/*
 * Exposes the missing-rewards read as a use case that hands the request straight to the injected
 * repository.
 */
package com.lorsalix.app.domain.customer.rewards.missing

import com.lorsalix.app.domain.common.Resource

class CustomerRewardsMissingReadUseCase(
    private val customerRewardsMissingRepository: CustomerRewardsMissingRepository
) {

    /**
     * Called with no argument, it passes null to the repository and returns that Resource
     * unchanged.
     */
    suspend fun execute(model: CustomerRewardsMissingReadRequestModel? = null): Resource<List<CustomerRewardMissingReadResponseModel>> {
        return customerRewardsMissingRepository.readCustomerRewardsMissing(model)
    }
}
