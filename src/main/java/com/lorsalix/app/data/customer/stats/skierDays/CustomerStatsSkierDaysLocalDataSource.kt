/*
 * Caches the skier days response through CacheLocalDataSource, passing this class's simple name as
 * its name.
 */
package com.lorsalix.app.data.customer.stats.skierDays

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class CustomerStatsSkierDaysLocalDataSource : CacheLocalDataSource<CustomerStatsSkierDaysReadResponseDto>(
    CustomerStatsSkierDaysLocalDataSource::class.java.simpleName
)
