/*
 * Thin wrapper that passes the optional refresh flag to the API and turns the Retrofit Response
 * into a Result with toResult.
 */
package com.lorsalix.app.data.customer.waivers

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CustomerWaiversRemoteDataSource(
    private val customerWaiversApi: CustomerWaiversApi
) {
    /**
     * Fetches the customer's waivers; exceptions are not caught here.
     */
    suspend fun readWaivers(dto: CustomerWaiverReadRequestDto?): Result<List<CustomerWaiverReadResponseDto>> =
        customerWaiversApi.readWaivers(dto?.refresh).toResult()
}
