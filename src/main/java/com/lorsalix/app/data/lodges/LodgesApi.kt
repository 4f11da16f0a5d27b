/*
 * Declares the Retrofit GET for the lodge list; a null refresh flag leaves out the refreshData
 * query parameter.
 */
package com.lorsalix.app.data.lodges

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LodgesApi {
    @GET("v3/lodges")
    suspend fun readLodges(@Query("refreshData") refresh: Boolean?): Response<List<LodgeReadResponseDto>>
}
