/*
 * Retrofit endpoint that fetches the dashboard payload with a GET request.
 */
package com.lorsalix.app.data.dashboard

import retrofit2.Response
import retrofit2.http.GET

interface DashboardApi {

    @GET("v3/dashboard")
    suspend fun readDashboard(
    ): Response<DashboardReadResponseDto>
}
