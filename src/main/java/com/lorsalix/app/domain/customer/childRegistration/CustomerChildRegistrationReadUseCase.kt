/*
 * Thin domain entry point that passes a read request straight to the injected repository.
 */
package com.lorsalix.app.domain.customer.childRegistration

class CustomerChildRegistrationReadUseCase(
    private val customerChildRegistrationRepository: CustomerChildRegistrationRepository
) {

    /**
     * The return type is inferred from the repository call, so it stays
     * Resource<CustomerChildRegistrationReadResponseModel>.
     */
    suspend fun execute(model: CustomerChildRegistrationReadRequestModel) =
        customerChildRegistrationRepository.readChildRegistration(model)
}
