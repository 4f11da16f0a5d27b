/*
 * Repository that maps the request model to a DTO, calls the remote source and converts the Result
 * into a domain Resource. Any failure is caught and becomes a Resource error.
 */
package com.lorsalix.app.data.customer.waivers

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.waivers.CustomerWaiverReadRequestModel
import com.lorsalix.app.domain.customer.waivers.CustomerWaiverReadResponseModel
import com.lorsalix.app.domain.customer.waivers.CustomerWaiversRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerWaiversRepositoryImpl(
    private val remoteDataSource: CustomerWaiversRemoteDataSource
) : CustomerWaiversRepository {
    override suspend fun readWaivers(
        model: CustomerWaiverReadRequestModel?
    ): Resource<List<CustomerWaiverReadResponseModel>> = try {
        val dto = model?.toDto()
        remoteDataSource.readWaivers(dto)
            .toResource { dto -> dto.toModel() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Resource.error(e)
    }
}
