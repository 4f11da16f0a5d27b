/*
 * Immutable data for one customer reward card, as listed in the Resource that
 * CustomerRewardsRepository.readRewards returns.
 */
package com.lorsalix.app.domain.customer.rewards

import java.time.LocalDate

data class CustomerRewardReadResponseModel(
    val type: CustomerRewardType,
    val cardNumber: String,
    val expirationDate: LocalDate,
    val isActive: Boolean,
    val title: String,
    val subtitle: String,
    val instructions: String,
    val ipCode: Int,
    val balance: Float?
)
