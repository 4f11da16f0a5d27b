/*
 * Calls the tracking-stats API and wraps each HTTP response in a Data result with an empty key. On
 * success the value is the body and the error is null; on failure the value is null and the error
 * carries the error body text. Callers must supply the request DTO type each method casts to.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data

class CustomerTrackingStatsRemoteDataSource(
    private val customerTrackingStatsApi: CustomerTrackingStatsApi
) : RemoteDataSourceNew {

    @Suppress("UNCHECKED_CAST")
    override suspend fun <RequestDto, ResponseDto> read(dto: RequestDto, params: DataSourceParams): Data<ResponseDto> {
        // A nullable cast lets a null dto through, and date and seasonId are then sent as null; a
        // dto of any other type throws ClassCastException.
        dto as CustomerTrackingStatsReadRequestDto?
        val response = customerTrackingStatsApi.readTrackingStats(
            refresh = params.refresh,
            date = dto?.date,
            seasonId = dto?.seasonId
        )

        // The cast to ResponseDto is unchecked because of erasure, so a wrong type fails only
        // where the caller uses the value.
        val responseData: ResponseDto? = if (response.isSuccessful) response.body() as ResponseDto? else null

        var error: Throwable? = null
        if (!response.isSuccessful) {
            val errorCode = response.code()
            // With only an else branch, every failure status gets the same message handling.
            val errorMsg = when (errorCode) {
                else -> response.errorBody()?.string() ?: "An unknown network error occured"
            }
            error = Throwable(errorMsg)
        }

        return Data(key = "", value = responseData, error = error)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <RequestDto, ResponseDto> create(dto: RequestDto, params: DataSourceParams): Data<ResponseDto> {
        // Checking for null before the non-null cast gives a clear message instead of a cast
        // failure.
        dto ?: throw Exception("Request dto is required")

        dto as CustomerTrackingStatsCreateRequestDto

        val response = customerTrackingStatsApi.createTrackingStats(dto)

        val responseData: ResponseDto? = if (response.isSuccessful) response.body() as ResponseDto? else null

        var error: Throwable? = null
        if (!response.isSuccessful) {
            val errorCode = response.code()

            val errorMsg = when (errorCode) {
                else -> response.errorBody()?.string() ?: "An unknown network error occured"
            }
            error = Throwable(errorMsg)
        }
        return Data(key = "", value = responseData, error = error)
    }

}
