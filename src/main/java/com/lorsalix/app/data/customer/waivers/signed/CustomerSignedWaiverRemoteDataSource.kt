/*
 * Posts the request DTO through Retrofit and passes the body-less Response to toResult, giving the
 * repository a Result of Unit.
 */
package com.lorsalix.app.data.customer.waivers.signed

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CustomerSignedWaiverRemoteDataSource(
    private val customerSignedWaiverApi: CustomerSignedWaiverApi
) {

    suspend fun createSignedWaiver(requestDto: CustomerSignedWaiverCreateRequestDto): Result<Unit> {
        return customerSignedWaiverApi.createSignedWaiver(requestDto).toResult()
    }
}
