/*
 * Caches customer read response DTOs through the shared cache base class, which receives this
 * class's simple name.
 */
package com.lorsalix.app.data.customer

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class CustomerLocalDataSource : CacheLocalDataSource<CustomerReadResponseDto>(CustomerLocalDataSource::class.java.simpleName)
