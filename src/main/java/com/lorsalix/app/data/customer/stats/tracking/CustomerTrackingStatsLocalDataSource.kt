/*
 * Local cache for tracking stats that reuses the shared cache store, keyed by this class's simple
 * name.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class CustomerTrackingStatsLocalDataSource : CacheLocalDataSourceNew(
    namespace = CustomerTrackingStatsLocalDataSource::class.java.simpleName
)
