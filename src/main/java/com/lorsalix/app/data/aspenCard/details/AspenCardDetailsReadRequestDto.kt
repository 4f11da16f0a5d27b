/*
 * Carries the optional refresh flag for reading aspen card details.
 */
package com.lorsalix.app.data.aspenCard.details

import retrofit2.http.Query

data class AspenCardDetailsReadRequestDto(
    @Query("refreshData")
    val refresh: Boolean?
)
