/*
 * Holds the optional refresh flag read from the refreshData query parameter.
 */
package com.lorsalix.app.data.customer.rewards.missing

import retrofit2.http.Query

data class CustomerRewardsMissingReadRequestDto(
    @Query("refreshData") val refresh: Boolean?
)
