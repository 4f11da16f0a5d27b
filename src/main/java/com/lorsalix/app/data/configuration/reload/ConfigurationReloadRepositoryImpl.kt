/*
 * Implements the domain repository for reload configuration by mapping the domain request to a
 * DTO, calling the remote data source, and mapping a successful DTO into a domain Resource.
 */
package com.lorsalix.app.data.configuration.reload

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadRequestModel
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadReadResponseModel
import com.lorsalix.app.domain.configuration.reload.ConfigurationReloadRepository
import kotlin.coroutines.cancellation.CancellationException

internal class ConfigurationReloadRepositoryImpl(
    private val remoteDataSource: ConfigurationReloadRemoteDataSource
) : ConfigurationReloadRepository {

    override suspend fun readReloadConfiguration(
        model: ConfigurationReloadReadRequestModel?
    ): Resource<ConfigurationReloadReadResponseModel> {
        // Any failure other than coroutine cancellation is returned as an error Resource instead
        // of being thrown.
        return try {
            remoteDataSource
                .readReloadConfiguration(model?.toDto())
                .toResource { dto -> dto.toModel() }
        } catch (exception: CancellationException) {
            // Rethrowing cancellation lets the calling coroutine stop; the Throwable catch below
            // would otherwise swallow it.
            throw exception
        } catch (exception: Throwable) {
            Resource.error(exception)
        }
    }
}
