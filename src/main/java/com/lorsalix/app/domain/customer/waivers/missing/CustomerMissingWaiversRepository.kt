/*
 * Defines the contract that the missing waivers use case calls, with no parameters.
 */
package com.lorsalix.app.domain.customer.waivers.missing

import com.lorsalix.app.domain.common.Resource

interface CustomerMissingWaiversRepository {

    suspend fun readMissingWaivers(): Resource<List<CustomerMissingWaiverReadResponseModel>>
}
