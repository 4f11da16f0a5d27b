/*
 * Declares the Retrofit endpoint that reads survey configuration.
 */
package com.lorsalix.app.data.configuration.survey

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationSurveyApi {

    /**
     * Retrofit omits refreshData from the URL when refresh is null.
     */
    @GET("v3/configuration/surveys")
    suspend fun readSurveyConfiguration(
        @Query("refreshData") refresh: Boolean?
    ): Response<ConfigurationSurveyReadResponseDto>
}
