/*
 * Moshi maps the JSON key "Rewards" onto the list of rewards.
 */
package com.lorsalix.app.data.customer.rewards

import com.squareup.moshi.Json

data class CustomerRewardsReadResponseDto(
    @Json(name = "Rewards")
    val rewards: List<CustomerRewardReadResponseDto>,
)
