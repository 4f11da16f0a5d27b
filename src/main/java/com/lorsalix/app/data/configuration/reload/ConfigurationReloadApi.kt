/*
 * Retrofit interface for the reload-configuration GET call. Retrofit leaves out the refreshData
 * query parameter when refresh is null.
 */
package com.lorsalix.app.data.configuration.reload

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ConfigurationReloadApi {

    @GET("v3/configuration/reload")
    suspend fun readReloadConfiguration(@Query("refreshData") refresh: Boolean?): Response<ConfigurationReloadContentReadResponseDto>

}
