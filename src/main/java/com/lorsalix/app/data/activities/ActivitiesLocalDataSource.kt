/*
 * Activities cache that only passes its own simple class name to the cache base class.
 */
package com.lorsalix.app.data.activities

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class ActivitiesLocalDataSource : CacheLocalDataSourceNew(ActivitiesLocalDataSource::class.java.simpleName)
