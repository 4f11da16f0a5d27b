/*
 * Defines how reload configuration is fetched; the model may be null, as the use case's default
 * call passes null.
 */
package com.lorsalix.app.domain.configuration.reload

import com.lorsalix.app.domain.common.Resource

interface ConfigurationReloadRepository {

    suspend fun readReloadConfiguration(
        model: ConfigurationReloadReadRequestModel?
    ): Resource<ConfigurationReloadReadResponseModel>
}
