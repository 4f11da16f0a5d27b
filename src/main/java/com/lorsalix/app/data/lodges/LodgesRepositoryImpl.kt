/*
 * Implements the lodge repository on top of the remote data source. The optional request model is
 * converted to a DTO, or passed as null, and the response is mapped to domain models. A failure in
 * either step comes back as Resource.error rather than being thrown.
 */
package com.lorsalix.app.data.lodges

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.lodges.LodgeReadRequestModel
import com.lorsalix.app.domain.lodges.LodgeReadResponseModel
import com.lorsalix.app.domain.lodges.LodgesRepository
import kotlin.coroutines.cancellation.CancellationException

internal class LodgesRepositoryImpl(
    private val remoteDataSource: LodgesRemoteDataSource,
) : LodgesRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun readLodges(
        model: LodgeReadRequestModel?
    ): Resource<List<LodgeReadResponseModel>> {
        val result = try {
            remoteDataSource.readLodges(model?.toDto())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Resource.error(e)
        }
        // Conversion gets its own catch, so a failure while mapping the result also becomes an
        // error Resource instead of escaping.
        return try {
            result.toResource { it.toModel() }
        } catch (e: Throwable) {
            Resource.error(e)
        }
    }
}
