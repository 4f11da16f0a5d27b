/*
 * Reads the missing waivers through the remote data source, then turns the Result into a Resource
 * and converts the DTO list to models with toModel inside the toResource lambda.
 */
package com.lorsalix.app.data.customer.waivers.missing

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.waivers.missing.CustomerMissingWaiverReadResponseModel
import com.lorsalix.app.domain.customer.waivers.missing.CustomerMissingWaiversRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerMissingWaiversRepositoryImpl(
    private val remoteDataSource: CustomerMissingWaiversRemoteDataSource
) : CustomerMissingWaiversRepository {

    /**
     * Any Throwable from the call or the mapping comes back as Resource.error.
     */
    override suspend fun readMissingWaivers(): Resource<List<CustomerMissingWaiverReadResponseModel>> {
        return try {
            remoteDataSource.readMissingWaivers().toResource { responseDto -> responseDto.toModel() }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Resource.error(error)
        }
    }
}
