/*
 * Fetches customer rewards over the network and turns the HTTP result into a Data wrapper: on
 * success the parsed body goes into value, otherwise error holds a Throwable built from the error
 * body text.
 */
package com.lorsalix.app.data.customer.rewards

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class CustomerRewardsRemoteDataSource(
    private val customerRewardsApi: CustomerRewardsApi,
) : RemoteDataSource<Void?, CustomerRewardsReadResponseDto> {
    override suspend fun read(dto: Void?, params: DataSourceParams): Data<CustomerRewardsReadResponseDto> {
        // The refresh flag from params goes straight to the API call.
        val response = customerRewardsApi.readRewards(params.refresh)
        return Data(
            value = if (response.isSuccessful) response.body() else null,
            error = if (response.isSuccessful) null else Throwable(response.errorBody()?.string() ?: "An unknown network error occured"),
            key = ""
        )
    }
}
