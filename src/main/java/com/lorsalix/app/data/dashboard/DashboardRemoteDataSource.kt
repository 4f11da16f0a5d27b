/*
 * Calls the dashboard endpoint and wraps the result in Data. It holds the body on a success
 * status, and otherwise a Throwable carrying the error body text.
 */
package com.lorsalix.app.data.dashboard

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class DashboardRemoteDataSource (private val dashboardApi: DashboardApi)
    : RemoteDataSource<Void, DashboardReadResponseDto> {
    /**
     * The dto and params arguments are not used, since the request takes no input.
     */
    override suspend fun read(
        dto: Void?,
        params: DataSourceParams
    ): Data<DashboardReadResponseDto> {
        val response = dashboardApi.readDashboard()
        val body = if (response.isSuccessful) {
            response.body()
        } else null

        val throwable = if (response.isSuccessful.not()) {
            response.code()
            // Uses a fixed message when there is no error body.
            Throwable(response.errorBody()?.string() ?: "An unknown network error occured")
        } else null

        // One of body or throwable is set, except that a successful response with an empty body
        // gives both as null.
        return Data("", body, throwable)
    }
}
