/*
 * Reads the customer's waivers by handing the request straight to the repository and returning its
 * Resource as is.
 */
package com.lorsalix.app.domain.customer.waivers

import com.lorsalix.app.domain.common.Resource

class CustomerWaiversReadUseCase(private val customerWaiversRepository: CustomerWaiversRepository) {

    /**
     * Calling with no argument sends null to the repository.
     */
    suspend fun execute(model: CustomerWaiverReadRequestModel? = null): Resource<List<CustomerWaiverReadResponseModel>> =
        customerWaiversRepository.readWaivers(model)
}
