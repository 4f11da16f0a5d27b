/*
 * Declares a suspending read of customer voucher groups under a cache policy, with the list inside
 * the Resource allowed to be null.
 */
package com.lorsalix.app.domain.customer.vouchers

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerVouchersRepository {

    suspend fun readVouchers(
        cachePolicy: CachePolicy
    ): Resource<List<CustomerVoucherGroupReadResponseModel>?>
}
