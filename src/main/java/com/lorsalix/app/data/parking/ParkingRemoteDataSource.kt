/*
 * Reads parking data through ParkingApi and wraps the HTTP outcome in a Data holder. A successful
 * response's body is cast to the caller's response type. Otherwise the error body text, or a
 * fallback message, becomes a Throwable.
 */
package com.lorsalix.app.data.parking

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data

class ParkingRemoteDataSource(
    private val parkingApi: ParkingApi
) : RemoteDataSourceNew {
    override suspend fun <RequestDto, ResponseDto> read(
        dto: RequestDto,
        params: DataSourceParams
    ): Data<ResponseDto> {
        // Only params.refresh drives the call and dto is never read.
        val response = parkingApi.readParking(refresh = params.refresh)
        // The cast is unchecked because ResponseDto is erased at runtime, so a type mismatch only
        // fails where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        val body = response.takeIf { it.isSuccessful }?.body() as ResponseDto?
        val error = response.takeIf { !it.isSuccessful }
            ?.run { this.errorBody()?.string() ?: "An unknown network error occured" }
            ?.run { Throwable(this) }

        // Body and error are never both set. A successful response with a null body yields
        // neither.
        return Data("", body, error)
    }

    override suspend fun <RequestDto, ResponseDto> create(
        dto: RequestDto,
        params: DataSourceParams
    ): Data<ResponseDto> {
        TODO("Not yet implemented")
    }
}
