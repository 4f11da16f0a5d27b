/*
 * Declares the Retrofit call that fetches events; a null refresh leaves out the refreshData query
 * parameter.
 */
package com.lorsalix.app.data.events

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EventsApi {
    @GET("v3/events")
    suspend fun readEvents(
        @Query("refreshData") refresh: Boolean?,
    ): Response<EventsReadResponseDto>
}
