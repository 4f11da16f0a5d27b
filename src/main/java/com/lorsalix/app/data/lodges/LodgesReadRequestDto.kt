/*
 * Wraps the optional refresh flag that the remote data source passes on as a query parameter.
 */
package com.lorsalix.app.data.lodges

import retrofit2.http.Query

data class LodgesReadRequestDto(
    @Query("refreshData")
    val refresh: Boolean?
)
