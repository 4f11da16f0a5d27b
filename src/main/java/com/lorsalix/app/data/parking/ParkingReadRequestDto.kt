/*
 * Carries the refresh flag sent as the refreshData query parameter.
 */
package com.lorsalix.app.data.parking

import retrofit2.http.Query

data class ParkingReadRequestDto(
    @Query("refreshData")
    val refresh: Boolean?
)
