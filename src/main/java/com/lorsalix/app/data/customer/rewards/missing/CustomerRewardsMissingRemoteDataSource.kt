/*
 * Calls the missing-rewards API with the refresh flag from the request and wraps the reply with
 * toResult, so callers get a Result instead of a raw response.
 */
package com.lorsalix.app.data.customer.rewards.missing

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class CustomerRewardsMissingRemoteDataSource (
    private val customerRewardsMissingApi: CustomerRewardsMissingApi
) {

    suspend fun readCustomerRewardsMissing(requestDto: CustomerRewardsMissingReadRequestDto?): Result<List<CustomerRewardMissingReadResponseDto>> {
        // A null request gives a null refresh, which is passed on to the API unchanged.
        return customerRewardsMissingApi.readCustomerRewardsMissing(
            refresh = requestDto?.refresh
        ).toResult()
    }
}
