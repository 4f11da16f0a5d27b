/*
 * Holds one missing reward exactly as it arrives in JSON, with Moshi @Json names mapping the
 * capitalised keys onto these properties. The dates stay strings until the mapper parses them.
 */
package com.lorsalix.app.data.customer.rewards.missing

import com.squareup.moshi.Json

data class CustomerRewardMissingReadResponseDto(
    @Json(name = "RewardType") val type: Int,
    @Json(name = "Title") val title: String,
    @Json(name = "Subtitle") val subtitle: String,
    @Json(name = "Instructions") val instructions: String,
    @Json(name = "Status") val status: Int,
    @Json(name = "EffectiveDate") val effectiveDate: String,
    @Json(name = "ExpirationDate") val expirationDate: String,
    @Json(name = "GiftCardAmount") val giftCardAmount: Float,
    @Json(name = "RewardIntegrationType") val rewardIntegrationType: Int,
    @Json(name = "SeasonId") val seasonId: String,
)
