/*
 * Events cache data source that gives the shared cache base its own simple class name.
 */
package com.lorsalix.app.data.events

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class EventsLocalDataSource : CacheLocalDataSourceNew(EventsLocalDataSource::class.java.simpleName)
