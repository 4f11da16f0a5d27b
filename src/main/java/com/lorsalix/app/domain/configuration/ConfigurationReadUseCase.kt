/*
 * Reads the app configuration through the repository. It first turns the caller's cache policy
 * into one that expires after a fixed period. Because it implements PrefetchableUseCase, it can be
 * run with only a cache policy and no request model.
 */
package com.lorsalix.app.domain.configuration

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class ConfigurationReadUseCase(
    private val repository: ConfigurationRepository
) : PrefetchableUseCase<ConfigurationReadResponseModel> {

    /**
     * Set to false, unlike the reload use case, which sets it to true.
     */
    override val requiresAuthentication: Boolean = false

    // Cached configuration is considered valid for one day
    override suspend fun execute(cachePolicy: CachePolicy): Resource<ConfigurationReadResponseModel> {
        return repository.readConfiguration(cachePolicy.expireAfter(TimePeriod.OneDay.inSeconds))
    }

}
