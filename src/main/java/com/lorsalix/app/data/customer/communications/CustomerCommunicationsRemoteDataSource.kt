/*
 * Forwards communication reads and updates to the API and wraps each response as a Result through
 * toResult.
 */
package com.lorsalix.app.data.customer.communications

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CustomerCommunicationsRemoteDataSource(
    private val customerCommunicationsApi: CustomerCommunicationsApi
) {
    /**
     * A null request still makes the call, passing null as the refresh flag.
     */
    suspend fun readCommunications(dto: CustomerCommunicationsReadRequestDto?): Result<CustomerCommunicationsReadResponseDto> =
        customerCommunicationsApi.readCommunications(dto?.refresh).toResult()

    suspend fun updateCommunications(dto: CustomerCommunicationsUpdateRequestDto): Result<CustomerCommunicationsReadResponseDto> =
        customerCommunicationsApi.updateCommunications(dto).toResult()
}
