/*
 * Fetches card details from the remote API and wraps the raw response in a Result, which the
 * repository layer then turns into a domain type. A null request passes null as the refresh
 * argument.
 */
package com.lorsalix.app.data.aspenCard.details

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult
import java.io.IOException

class AspenCardDetailsRemoteDataSource(
    private val aspenCardDetailsApi: AspenCardDetailsApi
) {

    @Throws(IOException::class)
    suspend fun readAspenCardDetails(
        dto: AspenCardDetailsReadRequestDto?
    ): Result<AspenCardDetailsReadResponseDto> {

        return aspenCardDetailsApi.readAspenCardDetails(dto?.refresh)
            .toResult()
    }
}
