/*
 * Request holding an optional refresh flag, marked as the refreshData query parameter.
 */
package com.lorsalix.app.data.cams

import retrofit2.http.Query

data class CamsReadRequestDto(
    @Query("refreshData")
    val refresh: Boolean?,
)
