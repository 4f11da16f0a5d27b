/*
 * Caches the rewards response and passes this class's simple name to the cache base.
 */
package com.lorsalix.app.data.customer.rewards

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class CustomerRewardsLocalDataSource :
    CacheLocalDataSource<CustomerRewardsReadResponseDto>(CustomerRewardsLocalDataSource::class.java.simpleName)
