/*
 * Holds one missing customer reward returned by the repository read: display text, status,
 * validity dates, gift card amount and season.
 */
package com.lorsalix.app.domain.customer.rewards.missing

import com.lorsalix.app.domain.customer.rewards.CustomerRewardType
import java.time.LocalDate

/**
 * Every field is non-null, so each entry must come with both dates and a season id.
 */
data class CustomerRewardMissingReadResponseModel(
    val type: CustomerRewardType,
    val title: String,
    val subtitle: String,
    val instructions: String,
    val status: Int,
    val effectiveDate: LocalDate,
    val expirationDate: LocalDate,
    val giftCardAmount: Float,
    val rewardIntegrationType: Int,
    val seasonId: String
)
