/*
 * Contract for loading purchase content under a given cache policy, wrapped in a Resource.
 */
package com.lorsalix.app.domain.purchaseContent

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface PurchaseContentRepository {

    suspend fun readPurchaseContent(cachePolicy: CachePolicy)
            : Resource<List<PurchaseContentReadResponseModel>>
}
