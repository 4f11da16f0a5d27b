/*
 * Reads reload configuration either from an explicit request model or from a cache policy through
 * the prefetch interface. Both paths end in the same repository call.
 */
package com.lorsalix.app.domain.configuration.reload

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class ConfigurationReloadReadUseCase(
    private val repository: ConfigurationReloadRepository
) : PrefetchableUseCase<ConfigurationReloadReadResponseModel> {
    override val requiresAuthentication: Boolean = true

    /**
     * Hands the model, which is null by default, straight to the repository without checking it.
     */
    suspend fun execute(model: ConfigurationReloadReadRequestModel? = null): Resource<ConfigurationReloadReadResponseModel> {
        return repository.readReloadConfiguration(model)
    }

    // A refresh is requested only for the Refresh cache policy
    override suspend fun execute(cachePolicy: CachePolicy): Resource<ConfigurationReloadReadResponseModel> {
        // For example, CachePolicy.Refresh gives refresh = true and any other policy gives refresh
        // = false, so this path never sends null.
        return execute(ConfigurationReloadReadRequestModel(cachePolicy == CachePolicy.Refresh))
    }
}
