/*
 * Calls SeasonsApi and wraps the HTTP response in Data, returning non-success status codes as an
 * error value rather than throwing.
 */
package com.lorsalix.app.data.seasons

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class SeasonsRemoteDataSource(
    private val seasonsApi: SeasonsApi
) : RemoteDataSource<SeasonsReadRequestDto, SeasonsContentReadResponseDto> {

    override suspend fun read(
        dto: SeasonsReadRequestDto?,
        params: DataSourceParams
    ): Data<SeasonsContentReadResponseDto> {
        val response = seasonsApi.readSeasons(dto?.fetchAll, dto?.date, dto?.seasonType, dto?.seasonId)

        return Data(
            key = "",
            value = if (response.isSuccessful) response.body() else null,
            error = if (response.isSuccessful) null else Throwable(response.code().let {
                // The error message is the error body text, or a fixed fallback when there is
                // none.
                response.errorBody()?.string() ?: "An unknown network error occured"
            })
        )
    }
}
