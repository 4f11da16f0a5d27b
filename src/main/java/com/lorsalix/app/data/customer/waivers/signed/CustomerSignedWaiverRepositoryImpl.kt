/*
 * Maps the domain model to its DTO, posts it through the remote data source and turns the Result
 * into a Resource; toResource gets an empty lambda because nothing comes back to convert.
 */
package com.lorsalix.app.data.customer.waivers.signed

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverCreateRequestModel
import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerSignedWaiverRepositoryImpl(
    private val remoteDataSource: CustomerSignedWaiverRemoteDataSource
) : CustomerSignedWaiverRepository {

    /**
     * The reply carries no data, so success maps to Unit; failures come back as Resource.error.
     */
    override suspend fun createSignedWaiver(model: CustomerSignedWaiverCreateRequestModel): Resource<Unit> {
        return try {
            remoteDataSource.createSignedWaiver(model.toDto()).toResource { }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Resource.error(error)
        }
    }
}
