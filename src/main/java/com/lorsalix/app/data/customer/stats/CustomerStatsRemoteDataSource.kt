/*
 * Reads customer stats from the API and wraps the outcome in Data instead of throwing on HTTP
 * failure.
 */
package com.lorsalix.app.data.customer.stats

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data
import java.time.LocalDate

class CustomerStatsRemoteDataSource(
    private val customerStatsApi: CustomerStatsApi
) : RemoteDataSource<CustomerStatsReadRequestDto, CustomerStatsReadResponseDto> {

    override suspend fun read(
        dto: CustomerStatsReadRequestDto?,
        params: DataSourceParams
    ): Data<CustomerStatsReadResponseDto> {
        // The refresh flag comes from params, and the date is always today's date.
        val response = customerStatsApi.readStats(
            refresh = params.refresh,
            date = LocalDate.now()
        )

        // On success, value holds the body and error is null. On failure, value is null and error
        // carries the error body text, or a fixed message if that body is missing.
        return Data(
            key = "",
            value = if (response.isSuccessful) response.body() else null,
            error = if (!response.isSuccessful) Throwable(response.errorBody()?.string() ?: "An unknown network error occured") else null
        )
    }

}
