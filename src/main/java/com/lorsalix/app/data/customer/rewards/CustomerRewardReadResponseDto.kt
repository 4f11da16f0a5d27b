/*
 * Moshi mapping for one reward entry, where the PascalCase JSON keys map to other Kotlin names, so
 * Active becomes isActive.
 */
package com.lorsalix.app.data.customer.rewards

import com.squareup.moshi.Json

/**
 * Only balance is nullable; every other property is non-null.
 */
data class CustomerRewardReadResponseDto(
    @Json(name = "RewardType")
    val type: Int,
    @Json(name = "CardNumber")
    val cardNumber: String,
    @Json(name = "ExpirationDate")
    val expirationDate: String,
    @Json(name = "Active")
    val isActive: Boolean,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Subtitle")
    val subtitle: String,
    @Json(name = "Instructions")
    val instructions: String,
    @Json(name = "IpCode")
    val ipCode: Int,
    @Json(name = "Balance")
    val balance: Float?
)
