/*
 * Fetches configuration from the API and wraps the HTTP outcome in Data: the body on success,
 * otherwise a Throwable built from the error body.
 */
package com.lorsalix.app.data.configuration

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class ConfigurationRemoteDataSource(
    private val configurationApi: ConfigurationApi
) : RemoteDataSource<Void, ConfigurationReadResponseDto> {

    override suspend fun read(
        dto: Void?,
        params: DataSourceParams
    ): Data<ConfigurationReadResponseDto> {
        val response = configurationApi.readConfiguration()
        return Data(
            key = "",
            value = if (response.isSuccessful) response.body() else null,
            error = if (!response.isSuccessful) {
                response.code()
                Throwable(response.errorBody()?.string() ?: "An unknown network error occured")
            } else null
        )
    }
}
