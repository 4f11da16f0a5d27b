/*
 * Repository that converts domain requests to DTOs, calls the remote data source and wraps the
 * outcome in a Resource. Both methods follow one pattern: the data source's reply goes through
 * toResource, coroutine cancellation is rethrown, and any other Throwable becomes Resource.error
 * instead of propagating to the caller.
 */
package com.lorsalix.app.data.customer.childRegistration

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationCreateRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationReadRequestModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationReadResponseModel
import com.lorsalix.app.domain.customer.childRegistration.CustomerChildRegistrationRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerChildRegistrationRepositoryImpl(
    private val remoteDataSource: CustomerChildRegistrationRemoteDataSource
) : CustomerChildRegistrationRepository {

    override suspend fun readChildRegistration(model: CustomerChildRegistrationReadRequestModel): Resource<CustomerChildRegistrationReadResponseModel> =
        try {
            remoteDataSource.readChildRegistration(model.toDto())
                .toResource { dto: CustomerChildRegistrationReadResponseDto -> dto.toModel() }
        } catch (e: CancellationException) {
            // Caught before Throwable so a cancelled coroutine stops rather than being reported as
            // an error Resource.
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }

    override suspend fun createChildRegistration(model: CustomerChildRegistrationCreateRequestModel): Resource<Unit> =
        try {
            // There is no payload to map, so the lambda discards the Unit body and toResource
            // alone shapes the result.
            remoteDataSource.createChildRegistration(model.toDto())
                .toResource { _: Unit -> }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.error(e)
        }
}
