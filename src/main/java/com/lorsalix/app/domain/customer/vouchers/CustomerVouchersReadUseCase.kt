/*
 * Reads customer voucher groups for the prefetchable use case contract by delegating to the
 * repository. It first passes the caller's cache policy through expireAfter with a fifteen-minute
 * period expressed in seconds.
 */
package com.lorsalix.app.domain.customer.vouchers

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class CustomerVouchersReadUseCase(
    private val customerVouchersRepository: CustomerVouchersRepository
) : PrefetchableUseCase<List<CustomerVoucherGroupReadResponseModel>?> {

    override val requiresAuthentication: Boolean = true

    override suspend fun execute(
        cachePolicy: CachePolicy
    ): Resource<List<CustomerVoucherGroupReadResponseModel>?> {
        // The repository's Resource is returned unchanged, including a null list.
        return customerVouchersRepository.readVouchers(
            cachePolicy = cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds)
        )
    }
}
