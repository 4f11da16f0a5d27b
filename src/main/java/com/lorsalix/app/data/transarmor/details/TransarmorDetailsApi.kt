/*
 * Retrofit endpoint for reading Transarmor details; a null refresh flag is left out of the query
 * string.
 */
package com.lorsalix.app.data.transarmor.details

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TransarmorDetailsApi {

    @GET("v3/transarmor-details")
    suspend fun readTransarmorDetails(@Query("refreshData") refresh: Boolean?): Response<TransarmorDetailsReadResponseDto>
}
