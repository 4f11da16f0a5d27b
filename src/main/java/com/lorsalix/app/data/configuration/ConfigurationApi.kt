/*
 * Declares the Retrofit endpoint that fetches remote configuration as a nullable DTO.
 */
package com.lorsalix.app.data.configuration

import retrofit2.Response
import retrofit2.http.GET

interface ConfigurationApi {

    @GET("v3/configuration")
    suspend fun readConfiguration(): Response<ConfigurationReadResponseDto?>

}
