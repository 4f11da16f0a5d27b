/*
 * Contract the use case reads orders through: implementations receive the cache policy and return
 * the list wrapped in Resource.
 */
package com.lorsalix.app.domain.customer.orders

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerOrdersRepository {
    suspend fun readOrders(cachePolicy: CachePolicy): Resource<List<CustomerOrderReadResponseModel>>
}
