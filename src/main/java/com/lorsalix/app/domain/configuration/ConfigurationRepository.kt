/*
 * Defines the call the configuration use case relies on; implementations decide how the given
 * cache policy selects stored or freshly read configuration.
 */
package com.lorsalix.app.domain.configuration

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface ConfigurationRepository {

    suspend fun readConfiguration(
        cachePolicy: CachePolicy
    ): Resource<ConfigurationReadResponseModel>

}
