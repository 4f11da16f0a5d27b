/*
 * Retrofit endpoint that fetches the density report as a list of DTOs.
 */
package com.lorsalix.app.data.reporting.density

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DensityReportingApi {
    @GET("v3/reporting/density")
    suspend fun readDensityReporting(
        @Query("refreshData") refresh: Boolean?
    ): Response<List<DensityReportingReadResponseDto>>
}
