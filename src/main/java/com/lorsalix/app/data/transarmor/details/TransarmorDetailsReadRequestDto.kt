/*
 * Carries the optional refreshData query flag for a details read.
 */
package com.lorsalix.app.data.transarmor.details

import retrofit2.http.Query

data class TransarmorDetailsReadRequestDto(
    @Query("refreshData") val refresh: Boolean?,
)
