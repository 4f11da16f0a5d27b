/*
 * Caches configuration DTOs through the generic cache base, passing this class's simple name to
 * its constructor.
 */
package com.lorsalix.app.data.configuration

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class ConfigurationLocalDataSource :
    CacheLocalDataSource<ConfigurationReadResponseDto>(ConfigurationLocalDataSource::class.java.simpleName)
