/*
 * Reads the customer through the shared cache-policy machinery under one fixed key and maps the
 * stored DTO to the domain model. The first variant reports failures as an error Resource, while
 * the second demands success and throws otherwise.
 */
package com.lorsalix.app.data.customer

import com.lorsalix.app.data.common.CachePolicyRepository
import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.CustomerRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerRepositoryImpl(
    remoteDataSource: CustomerRemoteDataSource,
    localDataSource: CustomerLocalDataSource
) : CustomerRepository,
    CachePolicyRepository<Nothing?,
            CustomerReadResponseDto>(
        remoteDataSource = remoteDataSource,
        localDataSource = localDataSource
    ) {

    companion object {
        const val CACHE_KEY_READ_CUSTOMER = "ReadCustomer"
    }

    override suspend fun readCustomer(cachePolicy: CachePolicy): Resource<CustomerReadResponseModel> {
        return try {
            read(CACHE_KEY_READ_CUSTOMER, cachePolicy).toResource { dto -> dto.toModel() }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming an error
            // Resource.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one from read or from the DTO mapping, is returned
            // rather than thrown.
            Resource.error(e)
        }
    }

    override suspend fun readCustomer(): CustomerReadResponseModel {
        // Anything other than Success throws a generic Exception and drops the underlying error.
        return when (val result = readCustomer(cachePolicy = CachePolicy.Always)) {
            is Resource.Success-> result.data
            else -> throw Exception("Could not determine customer")
        }
    }
}
