/*
 * Fetches the customer's check-in from the API and wraps either the body or the error text in
 * Data. Only read makes a network call; create just returns a bare Data.
 */
package com.lorsalix.app.data.customer.checkIn

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data

class CustomerCheckInRemoteDataSource(
    private val customerCheckInApi: CustomerCheckInApi
): RemoteDataSourceNew {
    override suspend fun <RequestDto, ResponseDto> create(
        dto: RequestDto,
        params: DataSourceParams,
    ): Data<ResponseDto> {
        return Data(key = "")
    }

    override suspend fun <RequestDto, ResponseDto> read(
        dto: RequestDto,
        params: DataSourceParams,
    ): Data<ResponseDto> {

        val response = customerCheckInApi.readCheckIn()

        val item = if (response.isSuccessful) response.body() else null

        // A failed response becomes a Throwable whose message is the raw error body text, or a
        // fixed message when there is no error body.
        val error = when {
            response.isSuccessful -> null
            else -> {
                val responseErrorBody = response.errorBody()
                val errorBody = responseErrorBody?.string()

                Throwable(errorBody ?: "An unknown network error occured")
            }
        }

        // The cast is unchecked, so callers must request the response DTO type, as the repository
        // does.
        return Data(key = "", value = item as ResponseDto?, error = error)

    }
}
