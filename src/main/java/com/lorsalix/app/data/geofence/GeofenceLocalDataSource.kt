/*
 * Reuses the shared cache data source, passing this class's simple name to its constructor.
 */
package com.lorsalix.app.data.geofence

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class GeofenceLocalDataSource : CacheLocalDataSourceNew(GeofenceLocalDataSource::class.java.simpleName)
