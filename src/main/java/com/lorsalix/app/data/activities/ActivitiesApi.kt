/*
 * Retrofit call that fetches activities; a null refresh value leaves out the refreshData query
 * parameter.
 */
package com.lorsalix.app.data.activities

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivitiesApi {
    @GET("v3/activities")
    suspend fun readActivities(
        @Query("refreshData") refresh: Boolean?
    ): Response<ActivitiesReadResponseDto>
}
