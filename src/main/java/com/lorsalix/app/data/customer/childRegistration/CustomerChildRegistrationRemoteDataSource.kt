/*
 * Wraps the child-registration API calls, each keyed by the request's ipCode, and turns every raw
 * API response into the app's Result type through toResult.
 */
package com.lorsalix.app.data.customer.childRegistration

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CustomerChildRegistrationRemoteDataSource(
        private val customerChildRegistrationApi: CustomerChildRegistrationApi
) {
    suspend fun readChildRegistration(
            dto: CustomerChildRegistrationReadRequestDto
    ): Result<CustomerChildRegistrationReadResponseDto> {
        return customerChildRegistrationApi.readChildRegistration(dto.ipCode).toResult()
    }

    suspend fun createChildRegistration(
            dto: CustomerChildRegistrationCreateRequestDto
    ): Result<Unit> {
        // The ipCode is passed on its own, and the whole request object, ipCode included, also
        // goes as the second argument.
        return customerChildRegistrationApi.createChildRegistration(dto.ipCode, dto).toResult()
    }
}
