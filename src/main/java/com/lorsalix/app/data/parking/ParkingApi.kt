/*
 * Retrofit API with one suspend GET that returns parking data wrapped in the raw Response.
 */
package com.lorsalix.app.data.parking

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ParkingApi {

    /**
     * Retrofit leaves refreshData out of the URL when refresh is null.
     */
    @GET("v3/parking")
    suspend fun readParking(
        @Query("refreshData")
        refresh: Boolean?
    ): Response<ParkingReadResponseDto>

}
