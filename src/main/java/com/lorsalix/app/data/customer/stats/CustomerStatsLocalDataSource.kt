/*
 * Cache store for stats response DTOs, named after this class's simple name.
 */
package com.lorsalix.app.data.customer.stats

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class CustomerStatsLocalDataSource : CacheLocalDataSource<CustomerStatsReadResponseDto>(
    CustomerStatsLocalDataSource::class.java.simpleName
)
