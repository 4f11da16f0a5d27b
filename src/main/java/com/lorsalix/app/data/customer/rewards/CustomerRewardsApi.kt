/*
 * Retrofit call that reads the customer's rewards and returns the raw Response.
 */
package com.lorsalix.app.data.customer.rewards

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerRewardsApi {

    /**
     * A null refresh leaves out the refreshData query parameter.
     */
    @GET("v3/customer/rewards")
    suspend fun readRewards(
        @Query("refreshData") refresh: Boolean?
    ): Response<CustomerRewardsReadResponseDto>
}
