/*
 * Fetches events through EventsApi and wraps the result in Data, with the body on success or a
 * Throwable holding the error body text.
 */
package com.lorsalix.app.data.events

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSourceNew
import com.lorsalix.app.data.common.extentions.Data

class EventsRemoteDataSource(
    private val eventsApi: EventsApi
) : RemoteDataSourceNew {
    override suspend fun <RequestDto, ResponseDto> read(
        dto: RequestDto, params: DataSourceParams
    ): Data<ResponseDto> {
        // The request DTO is ignored, and only params.refresh reaches the request.
        val response = eventsApi.readEvents(params.refresh)

        // Because of erasure this cast is unchecked, so callers must ask for
        // EventsReadResponseDto.
        @Suppress("UNCHECKED_CAST")
        val event = if (response.isSuccessful) response.body() as ResponseDto? else null
        val error = if (!response.isSuccessful) {
            val statusCode = response.code()
            val errorMessage =
                response.errorBody()?.string() ?: "An unknown network error occured"
            Throwable(errorMessage)
        } else {
            null
        }

        // A successful response with an empty body leaves both event and error null.
        return Data("", event, error)
    }

    override suspend fun <RequestDto, ResponseDto> create(
        dto: RequestDto, params: DataSourceParams
    ): Data<ResponseDto> {
        TODO("Not yet implemented")
    }

}
