/*
 * Declares the Retrofit endpoint that fetches one waiver's details by its type code.
 */
package com.lorsalix.app.data.waiver.details

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WaiverDetailsApi {

    /**
     * The code is placed in the URL path, so code 7 requests "v3/waiver/7".
     */
    @GET("v3/waiver/{authorizationTypeCode}")
    suspend fun readWaiverDetails(
        @Path("authorizationTypeCode") authorizationTypeCode: Int
    ): Response<WaiverDetailReadResponseDto>
}
