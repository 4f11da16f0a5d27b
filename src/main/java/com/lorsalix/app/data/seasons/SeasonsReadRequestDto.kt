/*
 * Holds the four optional values that SeasonsRemoteDataSource forwards, unchanged, to
 * SeasonsApi.readSeasons.
 */
package com.lorsalix.app.data.seasons

import java.time.LocalDate
import retrofit2.http.Query

data class SeasonsReadRequestDto(
    @Query("allFlag") val fetchAll: Int?,
    @Query("accessDate") val date: LocalDate?,
    @Query("seasonType") val seasonType: Int?,
    @Query("seasonId") val seasonId: String?
)
