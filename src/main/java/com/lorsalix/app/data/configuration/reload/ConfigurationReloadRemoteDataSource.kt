/*
 * Calls the reload configuration API with the optional refresh flag and converts the response into
 * a Result via toResult.
 */
package com.lorsalix.app.data.configuration.reload

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult
import java.io.IOException

internal class ConfigurationReloadRemoteDataSource(
    private val configurationReloadApi: ConfigurationReloadApi
) {

    @Throws(IOException::class)
    suspend fun readReloadConfiguration(
        dto: ConfigurationReloadReadRequestDto?
    ): Result<ConfigurationReloadContentReadResponseDto> {
        // A null dto yields a null refresh argument rather than a default value.
        return configurationReloadApi.readReloadConfiguration(
            refresh = dto?.refresh
        ).toResult()
    }
}
