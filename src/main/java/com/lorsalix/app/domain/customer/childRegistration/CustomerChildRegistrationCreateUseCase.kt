/*
 * Creates a child registration by passing the request model straight to the repository.
 */
package com.lorsalix.app.domain.customer.childRegistration

import com.lorsalix.app.domain.common.Resource

class CustomerChildRegistrationCreateUseCase(
    private val customerChildRegistrationRepository: CustomerChildRegistrationRepository
) {
    suspend fun execute(
        model: CustomerChildRegistrationCreateRequestModel
    ): Resource<Unit> {
        // A Resource<Unit> gives only the outcome, with no returned data.
        return customerChildRegistrationRepository.createChildRegistration(model)
    }
}
