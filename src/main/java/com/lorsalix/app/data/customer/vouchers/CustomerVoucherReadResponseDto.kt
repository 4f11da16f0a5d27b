/*
 * Holds one voucher as Moshi reads it from JSON; dates and the redemption URL stay raw strings
 * until the mapper parses them.
 */
package com.lorsalix.app.data.customer.vouchers

import com.squareup.moshi.Json

/**
 * VoucherType and Usage are nested JSON objects, while status and sharing arrive as flat sibling
 * fields.
 */
data class CustomerVoucherReadResponseDto(
    @Json(name = "VoucherId") val id: String,
    @Json(name = "VoucherType") val type: CustomerVoucherTypeReadResponseDto,
    @Json(name = "VoucherStatusCode") val statusCode: Int,
    @Json(name = "VoucherStatusDescription") val statusDescription: String,
    @Json(name = "Description") val description: String,
    @Json(name = "EffectiveDate") val effectiveDate: String,
    @Json(name = "ExpirationDate") val expirationDate: String,
    @Json(name = "CommentText") val comment: String,
    @Json(name = "Usage") val usage: CustomerVoucherUsageReadResponseDto,
    @Json(name = "PaymentValue") val paymentValue: Float,
    @Json(name = "CurrentValue") val currentValue: Float,
    @Json(name = "ShareInstructions") val shareInstructions: String,
    @Json(name = "SharingEnabled") val sharingEnabled: Boolean,
    @Json(name = "RedemptionUrl") val redemptionUrl: String
)
