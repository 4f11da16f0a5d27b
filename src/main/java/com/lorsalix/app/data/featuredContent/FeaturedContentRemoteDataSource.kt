/*
 * Fetches featured content through the API and wraps the HTTP response in Data. A successful
 * response yields its body as the value, while a failed one yields a Throwable built from the
 * error body text, or a fixed message when there is no error body.
 */
package com.lorsalix.app.data.featuredContent

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class FeaturedContentRemoteDataSource(private val featuredContentApi: FeaturedContentApi) :
    RemoteDataSource<Void, FeaturedContentReadResponseDto> {

    override suspend fun read(
        dto: Void?,
        params: DataSourceParams
    ): Data<FeaturedContentReadResponseDto> {
        // Exceptions thrown by the call itself are not caught here and reach the caller.
        val response = featuredContentApi.readFeaturedContent(refresh = params.refresh)

        return Data(
            key = "",
            value = if (response.isSuccessful) response.body() else null,
            error = if (response.isSuccessful) null else Throwable(
                response.errorBody()?.string() ?: "An unknown network error occured"
            )
        )
    }
}
