/*
 * Calls the waiver details API with the code from a request DTO.
 */
package com.lorsalix.app.data.waiver.details

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class WaiverDetailsRemoteDataSource(private val waiverDetailsApi: WaiverDetailsApi) {

    suspend fun readWaiverDetails(
        dto: WaiverDetailReadRequestDto,
    ): Result<WaiverDetailReadResponseDto> {
        val response = waiverDetailsApi.readWaiverDetails(
            authorizationTypeCode = dto.authorizationTypeCode,
        )
        // toResult turns the raw Retrofit Response into the project's Result type for the
        // repository.
        return response.toResult()
    }
}
