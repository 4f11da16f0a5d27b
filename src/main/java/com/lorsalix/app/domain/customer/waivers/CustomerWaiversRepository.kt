/*
 * Defines the contract that the waiver read use case calls to fetch waivers.
 */
package com.lorsalix.app.domain.customer.waivers

import com.lorsalix.app.domain.common.Resource

interface CustomerWaiversRepository {

    /**
     * The model is nullable because the use case defaults it to null.
     */
    suspend fun readWaivers(model: CustomerWaiverReadRequestModel?): Resource<List<CustomerWaiverReadResponseModel>>
}
