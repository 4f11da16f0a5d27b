/*
 * Implements the domain repository. It maps domain models to DTOs, calls the remote data source,
 * and turns its Result into a domain Resource, with toModel mapping any payload. Both methods
 * rethrow coroutine cancellation so that cancelling the caller still works, and return any other
 * throwable as Resource.error.
 */
package com.lorsalix.app.data.customer.communications

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadRequestModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsReadResponseModel
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsRepository
import com.lorsalix.app.domain.customer.communications.CustomerCommunicationsUpdateRequestModel
import kotlin.coroutines.cancellation.CancellationException

class CustomerCommunicationsRepositoryImpl(
    private val remoteDataSource: CustomerCommunicationsRemoteDataSource
) : CustomerCommunicationsRepository {
    override suspend fun readCommunications(model: CustomerCommunicationsReadRequestModel?): Resource<CustomerCommunicationsReadResponseModel> =
        try {
            // A null model gives a null DTO, which the data source accepts.
            val dto = model?.toDto()

            remoteDataSource
                .readCommunications(dto)
                .toResource { it.toModel() }
        }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable) { Resource.error(e) }

    override suspend fun updateCommunications(model: CustomerCommunicationsUpdateRequestModel): Resource<CustomerCommunicationsReadResponseModel> =
        try {
            // toDto runs inside the try, so an exception it throws is returned as Resource.error
            // and not thrown.
            val dto = model.toDto()

            remoteDataSource
                .updateCommunications(dto)
                .toResource { it.toModel() }
        }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable) { Resource.error(e) }
}
