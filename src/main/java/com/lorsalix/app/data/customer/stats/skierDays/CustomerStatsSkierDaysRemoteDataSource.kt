/*
 * Fetches skier days from the API for the request's season and wraps the HTTP result in Data. A
 * non-success response becomes a Throwable inside Data rather than being thrown.
 */
package com.lorsalix.app.data.customer.stats.skierDays

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class CustomerStatsSkierDaysRemoteDataSource(private val customerStatsSkierDaysApi: CustomerStatsSkierDaysApi) :
    RemoteDataSource<CustomerStatsSkierDaysReadRequestDto, CustomerStatsSkierDaysReadResponseDto> {
    override suspend fun read(
        dto: CustomerStatsSkierDaysReadRequestDto?, params: DataSourceParams
    ): Data<CustomerStatsSkierDaysReadResponseDto> {
        // A null dto sends a null season id.
        val response = customerStatsSkierDaysApi.readSkierDays(dto?.seasonId)
        return if (response.isSuccessful) {
            // A successful response with an empty body gives a null value, which the repository
            // reports as no content.
            Data("", value = response.body(), null)
        } else {
            response.code()
            // The error text comes from the error body, with a fixed message when there is none.
            Data(
                "", null, error = Throwable(
                    response.errorBody()?.string() ?: "An unknown network error occured"
                )
            )
        }
    }
}
