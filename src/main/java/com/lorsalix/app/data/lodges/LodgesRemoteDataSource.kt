/*
 * Fetches lodges through LodgesApi and converts the Retrofit response with toResult; a null
 * request sends a null flag, which drops the query parameter.
 */
package com.lorsalix.app.data.lodges

import com.lorsalix.app.data.common.extentions.Result
import com.lorsalix.app.data.common.extentions.toResult

class LodgesRemoteDataSource(private val lodgesApi: LodgesApi) {
    suspend fun readLodges(dto: LodgesReadRequestDto?): Result<List<LodgeReadResponseDto>> {
        return lodgesApi.readLodges(dto?.refresh)
            .toResult()
    }
}
