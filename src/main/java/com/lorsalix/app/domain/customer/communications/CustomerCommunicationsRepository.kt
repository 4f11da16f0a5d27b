/*
 * Declares suspending read and update calls for customer communication settings, each wrapping its
 * outcome in Resource, with update returning the read model.
 */
package com.lorsalix.app.domain.customer.communications

import com.lorsalix.app.domain.common.Resource

interface CustomerCommunicationsRepository {

    suspend fun readCommunications(
        model: CustomerCommunicationsReadRequestModel?
    ): Resource<CustomerCommunicationsReadResponseModel>

    suspend fun updateCommunications(
        model: CustomerCommunicationsUpdateRequestModel
    ): Resource<CustomerCommunicationsReadResponseModel>
}
