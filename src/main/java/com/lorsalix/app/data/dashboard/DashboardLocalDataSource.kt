/*
 * Local cache for the dashboard response, passing this class's simple name to the shared cache
 * base.
 */
package com.lorsalix.app.data.dashboard

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class DashboardLocalDataSource: CacheLocalDataSource<DashboardReadResponseDto>(DashboardLocalDataSource::class.java.simpleName) {
}
