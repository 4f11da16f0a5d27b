/*
 * Retrofit endpoint for fetching seasons. Retrofit leaves any null query argument out of the URL,
 * and the raw Response keeps the HTTP status for the caller.
 */
package com.lorsalix.app.data.seasons

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.LocalDate

interface SeasonsApi {
  @GET("v3/seasons")
  suspend fun readSeasons(
    @Query("allFlag")
    fetchAll: Int?,

    @Query("accessDate")
    date: LocalDate?,

    @Query("seasonType")
    seasonType: Int?,

    @Query("seasonId")
    seasonId: String?
  ): Response<SeasonsContentReadResponseDto>
}
