/*
 * Turns the mountain conditions API call into a Data result that the repository's cache helper can
 * consume.
 */
package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.common.extentions.Data

class MountainConditionsRemoteDataSource(
    private val mountainConditionsApi: MountainConditionsApi
): com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew {
    override suspend fun <RequestDto, ResponseDto> create(
        dto: RequestDto,
        params: com.lorsalix.app.data.common.dataStore.DataSourceParams
    ): Data<ResponseDto> {
        TODO("Not yet implemented")
    }

    override suspend fun <RequestDto, ResponseDto> read(
        dto: RequestDto,
        params: com.lorsalix.app.data.common.dataStore.DataSourceParams
    ): Data<ResponseDto> {
        // The dto and params arguments are ignored, so every read issues the same request.
        val response = mountainConditionsApi.readMountainConditions()
        // On success the body becomes the value and error stays null; on failure the value is null
        // and the error body text, or a fixed message, is wrapped in a Throwable.
        return Data(
            key = "",
            value = response.takeIf { it.isSuccessful }?.body() as? ResponseDto,
            error = response.takeIf { !it.isSuccessful }?.let { errorResponse ->
                Throwable(errorResponse.errorBody()?.string() ?: "An unknown network error occured")
            }
        )
    }
}
