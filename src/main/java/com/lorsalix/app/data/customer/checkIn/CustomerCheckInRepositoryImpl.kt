/*
 * Serves the customer's check-in by letting CachePolicyHelper pick between the local and remote
 * sources under the caller's cache policy. It then converts the DTO to a domain model. Errors
 * thrown or carried in the returned Data are caught by runCatching and returned as Resource.error
 * rather than propagated.
 */
package com.lorsalix.app.data.customer.checkIn

import com.lorsalix.app.data.common.CachePolicyHelper
import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.extentions.Data
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInRepository

class CustomerCheckInRepositoryImpl(
    private val remoteDataSource: CustomerCheckInRemoteDataSource,
    private val localDataSource: CustomerCheckInLocalDataSource

) : CustomerCheckInRepository {

    companion object {
        const val CACHE_KEY_READ_CUSTOMER_CHECK_IN = "ReadCustomerCheckIn"
    }

    private val cachePolicyHelper by lazy { CachePolicyHelper(localDataSource, remoteDataSource) }

    override suspend fun readCheckIn(
        cachePolicy: CachePolicy
    ): Resource<CustomerCheckInReadResponseModel> = runCatching {

        // Unit is the request type because the remote read ignores its dto.
        cachePolicyHelper
            .read<Unit, CustomerCheckInReadResponseDto>(
                // Always "ReadCustomerCheckIn:0", so every check-in read shares one cache entry.
                keyNamespace = "$CACHE_KEY_READ_CUSTOMER_CHECK_IN:0",
                params = DataSourceParams(),
                cachePolicy = cachePolicy
            )
            .let{ data: Data<CustomerCheckInReadResponseDto> ->

                data.error?.let { throw it }

                // A successful read with no value leaves readCheckIn itself through the non-local
                // return, giving SuccessNoContent.
                Resource.success(data.value?.toModel() ?: return Resource.SuccessNoContent)
            }

    }.getOrElse { throwable -> Resource.error(throwable) }


}
