/*
 * File-backed cache for the raw cams response DTO, reusing CacheLocalDataSource.
 */
package com.lorsalix.app.data.cams

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

/**
 * The namespace is the class's simple name, "CamsLocalDataSource".
 */
class CamsLocalDataSource : CacheLocalDataSource<CamContentReadResponseDto>(
    namespace = CamsLocalDataSource::class.java.simpleName
)
