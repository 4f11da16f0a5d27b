/*
 * The check-in cache, which passes its own simple class name to the CacheLocalDataSourceNew base.
 */
package com.lorsalix.app.data.customer.checkIn

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSourceNew

class CustomerCheckInLocalDataSource : CacheLocalDataSourceNew(CustomerCheckInLocalDataSource::class.java.simpleName)
