/*
 * Converts the domain request to a DTO, reads missing rewards through the remote data source and
 * maps the Result into a Resource of domain models.
 */
package com.lorsalix.app.data.customer.rewards.missing

import com.lorsalix.app.data.common.extentions.toResource
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardMissingReadResponseModel
import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardsMissingReadRequestModel
import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardsMissingRepository
import kotlin.coroutines.cancellation.CancellationException

class CustomerRewardsMissingRepositoryImpl (
    private val remoteDataSource: CustomerRewardsMissingRemoteDataSource
) : CustomerRewardsMissingRepository {

    /**
     * Only cancellation propagates from here: any other Throwable, whether from mapping or the network call,
     * comes back as Resource.error.
     */
    override suspend fun readCustomerRewardsMissing(request: CustomerRewardsMissingReadRequestModel?): Resource<List<CustomerRewardMissingReadResponseModel>> {
        return try {
            // A null request stays null here, so the API call gets no refresh value.
            val requestDto = request?.toDto()
            val result = remoteDataSource.readCustomerRewardsMissing(requestDto)
            // The lambda turns response DTOs into domain models, so any mapping failure is caught
            // below as well.
            result.toResource { responseDto -> responseDto.toModel() }
        } catch (error: CancellationException) {
            // CancellationException is itself a Throwable, so this catch must come before the
            // general one, or coroutine cancellation would become an error Resource.
            throw error
        } catch (error: Throwable) {
            Resource.error(error)
        }
    }

}
