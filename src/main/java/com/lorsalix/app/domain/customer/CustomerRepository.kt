package com.lorsalix.app.domain.customer

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface CustomerRepository {

    /**
     * Takes no cache policy and throws when the customer cannot be read, unlike the Resource
     * overload.
     */
    suspend fun readCustomer(): CustomerReadResponseModel

    suspend fun readCustomer(
        cachePolicy: CachePolicy
    ): Resource<CustomerReadResponseModel>

}
