/*
 * Reuses CacheLocalDataSourceNew under a namespace taken from this class's simple name.
 */
package com.lorsalix.app.data.parking

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class ParkingLocalDataSource : CacheLocalDataSourceNew(
    namespace = ParkingLocalDataSource::class.java.simpleName
)
