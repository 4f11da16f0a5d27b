/*
 * Reads activities from the API and wraps the result in Data, which holds either the parsed body
 * or a Throwable made from the error body.
 */
package com.lorsalix.app.data.activities

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data

class ActivitiesRemoteDataSource(private val activitiesApi: ActivitiesApi) : RemoteDataSourceNew {

    override suspend fun <RequestDto, ResponseDto> read(
        dto: RequestDto,
        params: DataSourceParams
    ): Data<ResponseDto> {
        // Only params.refresh is sent to the API; the request dto is ignored.
        val response = activitiesApi.readActivities(params.refresh)

        @Suppress("UNCHECKED_CAST")
        val data = if (response.isSuccessful) response.body() as ResponseDto? else null
        val error = if (!response.isSuccessful) {
            // A failed call with no error body falls back to a generic message.
            val errString = response.errorBody()?.string() ?: "An unknown network error occured"
            Throwable(errString)
        } else {
            null
        }

        return Data("", data, error)
    }

    override suspend fun <RequestDto, ResponseDto> create(
        dto: RequestDto,
        params: DataSourceParams
    ): Data<ResponseDto> {
        TODO("Not yet implemented")
    }
}
