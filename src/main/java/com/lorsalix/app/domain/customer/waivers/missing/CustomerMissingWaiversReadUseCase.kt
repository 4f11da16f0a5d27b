/*
 * Reads the customer's missing waivers by delegating to the repository and returning its Resource
 * unchanged.
 */
package com.lorsalix.app.domain.customer.waivers.missing

import com.lorsalix.app.domain.common.Resource

class CustomerMissingWaiversReadUseCase(private val customerMissingWaiversRepository: CustomerMissingWaiversRepository) {
    /**
     * Takes no request model, so the repository call carries no filter.
     */
    suspend fun execute(): Resource<List<CustomerMissingWaiverReadResponseModel>> =
        customerMissingWaiversRepository.readMissingWaivers()
}
