/*
 * Local cache for seasons responses, passing this class's simple name to CacheLocalDataSource.
 */
package com.lorsalix.app.data.seasons

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class SeasonsLocalDataSource :
    CacheLocalDataSource<SeasonsContentReadResponseDto>(SeasonsLocalDataSource::class.java.simpleName)
