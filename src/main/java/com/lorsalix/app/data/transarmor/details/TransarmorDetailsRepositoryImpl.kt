/*
 * Adapts the remote data source to the domain repository. The request model becomes a DTO, the
 * returned Result becomes a Resource whose reply DTO is mapped to a model, and failures become
 * error Resources.
 */
package com.lorsalix.app.data.transarmor.details

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsReadRequestModel
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsReadResponseModel
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsRepository
import kotlin.coroutines.cancellation.CancellationException

class TransarmorDetailsRepositoryImpl(
    private val remoteDataSource: TransarmorDetailsRemoteDataSource
) : TransarmorDetailsRepository {

    override suspend fun readTransarmorDetails(
        model: TransarmorDetailsReadRequestModel?
    ): Resource<TransarmorDetailsReadResponseModel> =
        try {
            // A null model gives a null DTO, which is passed on as it is.
            val result = remoteDataSource.readTransarmorDetails(model?.toDto())
            result.toResource { dto: TransarmorDetailsReadResponseDto ->
                dto.toModel()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other throwable from the call or the mapping becomes an error Resource, so callers get
            // a Resource instead of an exception.
            Resource.error(e)
        }
}
