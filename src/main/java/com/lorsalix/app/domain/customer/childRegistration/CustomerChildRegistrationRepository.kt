/*
 * Domain contract for creating and reading child registrations; both calls suspend and return
 * their result wrapped in Resource.
 */
package com.lorsalix.app.domain.customer.childRegistration

import com.lorsalix.app.domain.common.Resource

interface CustomerChildRegistrationRepository {

    suspend fun createChildRegistration(model: CustomerChildRegistrationCreateRequestModel): Resource<Unit>

    suspend fun readChildRegistration(model: CustomerChildRegistrationReadRequestModel): Resource<CustomerChildRegistrationReadResponseModel>
}
