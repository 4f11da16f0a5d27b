/*
 * Fetches the welcome flow from the API, passes only params.refresh and ignores the request DTO,
 * then wraps the outcome in a Data holding either the body or an error.
 */
package com.lorsalix.app.data.welcomeFlow

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data

@Suppress("UNCHECKED_CAST")
class WelcomeFlowRemoteDataSource(
    private val welcomeFlowApi: WelcomeFlowApi
) : RemoteDataSourceNew {

    override suspend fun <RequestDto : Any?, ResponseDto : Any?> read(
        dto: RequestDto, params: DataSourceParams
    ): Data<ResponseDto> {
        val response = welcomeFlowApi.readWelcomeFlow(refresh = params.refresh)
        // This is an unchecked cast to ResponseDto, hence the Suppress; a successful response with
        // no body gives null.
        val data = if (response.isSuccessful) response.body() as ResponseDto else null
        val error = if (response.isSuccessful) {
            null
        } else {
            // A missing error body falls back to a fixed message.
            val errorBody = response.errorBody()?.string()
                ?: "An unknown network error occured"

            Throwable(errorBody)
        }
        return Data(key = "", value = data, error = error)
    }

    override suspend fun <RequestDto : Any?, ResponseDto : Any?> create(
        dto: RequestDto, params: DataSourceParams
    ): Data<ResponseDto> {
        TODO("Not yet implemented")
    }
}
