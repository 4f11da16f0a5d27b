/*
 * Calls the details API and wraps its reply in a Result through toResult.
 */
package com.lorsalix.app.data.transarmor.details

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class TransarmorDetailsRemoteDataSource(
    private val transarmorDetailsApi: TransarmorDetailsApi
) {

    suspend fun readTransarmorDetails(dto: TransarmorDetailsReadRequestDto?): Result<TransarmorDetailsReadResponseDto> =
        transarmorDetailsApi.readTransarmorDetails(dto?.refresh).toResult()
}
