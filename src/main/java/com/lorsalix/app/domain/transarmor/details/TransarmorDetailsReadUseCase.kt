/*
 * Passes the optional request straight to the repository and returns its Resource unchanged, with
 * no validation or mapping of its own.
 */
package com.lorsalix.app.domain.transarmor.details

import com.lorsalix.app.domain.common.Resource

class TransarmorDetailsReadUseCase(
    private val transarmorDetailsRepository: TransarmorDetailsRepository
) {

    suspend fun execute(requestModel: TransarmorDetailsReadRequestModel? = null): Resource<TransarmorDetailsReadResponseModel> = transarmorDetailsRepository.readTransarmorDetails(requestModel)
}
