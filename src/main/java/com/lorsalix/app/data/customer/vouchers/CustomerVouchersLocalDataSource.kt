/*
 * Caches voucher group lists, passing its own simple class name to the cache base.
 */
package com.lorsalix.app.data.customer.vouchers

import com.lorsalix.app.data.common.dataStore.CacheLocalDataSource

class CustomerVouchersLocalDataSource:
    CacheLocalDataSource<List<CustomerVoucherGroupReadResponseDto>>(
        CustomerVouchersLocalDataSource::class.java.simpleName
    )
