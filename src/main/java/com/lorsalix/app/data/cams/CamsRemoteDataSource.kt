/*
 * Fetches cam content through the API and turns the HTTP outcome into a Data result: a successful
 * response gives its body as the value, and a failed one gives a Throwable as the error.
 */
package com.lorsalix.app.data.cams

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

// ? extends data source and hides logic for interacting with Retrofit components
class CamsRemoteDataSource(
    private val camsApi: CamsApi,
) : RemoteDataSource<CamsReadRequestDto, CamContentReadResponseDto> {
    override suspend fun read(dto: CamsReadRequestDto?, params: DataSourceParams): Data<CamContentReadResponseDto> {
        val response = camsApi.readCams(params.refresh)
        val value = response.takeIf { it.isSuccessful }?.body()
        // The error is built only for a failed response; its message is the server's error body
        // text, or a fixed fallback when no error body is present.
        val error = takeIf { !response.isSuccessful }?.run {
            Throwable(response.errorBody()?.string() ?: "An unknown network error occured")
        }

        return Data(
            key = "",
            value = value,
            error = error,
        )
    }
}
