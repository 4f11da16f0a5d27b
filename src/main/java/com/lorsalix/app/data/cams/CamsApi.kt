/*
 * Retrofit declaration of the endpoint that fetches the cams list.
 */
package com.lorsalix.app.data.cams

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CamsApi {
    /**
     * A null refresh leaves refreshData out of the query, and Response keeps non-2xx replies
     * without throwing.
     */
    @GET("v3/cams")
    suspend fun readCams(@Query("refreshData") refresh: Boolean?): Response<CamContentReadResponseDto>
}
