/*
 * Converts a domain request into a DTO, reads card details through the remote source, and maps the
 * Result into a domain Resource. Any non-cancellation failure becomes an error Resource instead of
 * propagating.
 */
package com.lorsalix.app.data.aspenCard.details

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadRequestModel
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsReadResponseModel
import com.lorsalix.app.domain.aspenCard.details.AspenCardDetailsRepository
import com.lorsalix.app.domain.common.Resource
import kotlin.coroutines.cancellation.CancellationException

class AspenCardDetailsRepositoryImpl(
    private val remoteDataSource: AspenCardDetailsRemoteDataSource
) : AspenCardDetailsRepository {

    override suspend fun readAspenCardDetails(
        model: AspenCardDetailsReadRequestModel?
    ): Resource<AspenCardDetailsReadResponseModel> {
        return try {
            remoteDataSource.readAspenCardDetails(model?.toDto())
                .toResource {
                    it.toModel()
                }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }
    }
}
