/*
 * Retrofit endpoint for missing rewards. A null refresh leaves out the refreshData query
 * parameter.
 */
package com.lorsalix.app.data.customer.rewards.missing

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerRewardsMissingApi {
    @GET("v3/customer/missingRewards")
    suspend fun readCustomerRewardsMissing(
        @Query("refreshData") refresh: Boolean?,
    ) : Response<List<CustomerRewardMissingReadResponseDto>>
}
