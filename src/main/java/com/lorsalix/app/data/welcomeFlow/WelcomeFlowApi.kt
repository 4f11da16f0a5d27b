/*
 * Retrofit endpoint for the welcome flow; a null refresh leaves out the refreshData query
 * parameter.
 */
package com.lorsalix.app.data.welcomeFlow

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WelcomeFlowApi {

    @GET("v3/welcomeFlow")
    suspend fun readWelcomeFlow(
        @Query("refreshData") refresh: Boolean?
    ): Response<WelcomeFlowReadResponseDto>

}
