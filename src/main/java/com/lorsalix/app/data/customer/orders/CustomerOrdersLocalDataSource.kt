/*
 * Caches order lists through CacheLocalDataSource, passing this class's simple name to its
 * constructor.
 */
package com.lorsalix.app.data.customer.orders

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class CustomerOrdersLocalDataSource : CacheLocalDataSource<List<CustomerOrderReadResponseDto>>(
    CustomerOrdersLocalDataSource::class.java.simpleName)
