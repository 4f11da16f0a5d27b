/*
 * Serves waiver details to the domain layer. It maps the request model to a DTO, calls the remote
 * data source, and maps the result back into a Resource of the domain model.
 */
package com.lorsalix.app.data.waiver.details

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadRequestModel
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadResponseModel
import com.lorsalix.app.domain.waiver.details.WaiverDetailsRepository
import kotlin.coroutines.cancellation.CancellationException

class WaiverDetailsRepositoryImpl(private val remoteDataSource: WaiverDetailsRemoteDataSource) :
    WaiverDetailsRepository {

    override suspend fun readWaiverDetails(
        model: WaiverDetailsReadRequestModel,
    ): Resource<WaiverDetailsReadResponseModel> {
        return try {
            val dto = model.toDto()
            val result = remoteDataSource.readWaiverDetails(dto)
            result.toResource { it.toModel() }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Resource.error(error)
        }
    }
}
