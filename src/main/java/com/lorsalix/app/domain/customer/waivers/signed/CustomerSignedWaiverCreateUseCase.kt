/*
 * Passes the waiver creation request unchanged to the repository and returns its Resource result.
 */
package com.lorsalix.app.domain.customer.waivers.signed

class CustomerSignedWaiverCreateUseCase(
        private val customerSignedWaiversRepository: CustomerSignedWaiverRepository
) {
    suspend fun execute(model: CustomerSignedWaiverCreateRequestModel) = customerSignedWaiversRepository.createSignedWaiver(model)
}
