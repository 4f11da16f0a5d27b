/*
 * Local store for mountain conditions, which hands its own simple class name to
 * CacheLocalDataSourceNew.
 */
package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class MountainConditionsLocalDataSource :
    CacheLocalDataSourceNew(MountainConditionsLocalDataSource::class.java.simpleName)
