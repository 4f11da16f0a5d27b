/*
 * Reads the purchase content list through the repository, first adjusting the caller's cache
 * policy with a one-day period.
 */
package com.lorsalix.app.domain.purchaseContent

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class PurchaseContentReadUseCase(
        private val purchaseContentRepository: PurchaseContentRepository
) : PrefetchableUseCase<List<PurchaseContentReadResponseModel>> {
    /**
     * Marks this prefetchable use case as needing an authenticated user.
     */
    override val requiresAuthentication = true

    /**
     * Passes expireAfter's result to the repository instead of the caller's policy, and returns
     * the repository's Resource unchanged.
     */
    override suspend fun execute(cachePolicy: CachePolicy) = purchaseContentRepository.readPurchaseContent(
            cachePolicy.expireAfter(TimePeriod.OneDay.inSeconds)
    )
}
