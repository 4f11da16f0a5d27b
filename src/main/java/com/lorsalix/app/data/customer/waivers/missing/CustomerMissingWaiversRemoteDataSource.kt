/*
 * Calls the Retrofit API and hands its raw Response to toResult, so the repository receives a
 * Result rather than an HTTP Response.
 */
package com.lorsalix.app.data.customer.waivers.missing

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CustomerMissingWaiversRemoteDataSource(
    private val customerMissingWaiversApi: CustomerMissingWaiversApi
) {

    suspend fun readMissingWaivers(): Result<List<CustomerMissingWaiverReadResponseDto>> {
        return customerMissingWaiversApi.readMissingWaivers().toResult()
    }
}
