/*
 * Card payment details for a reload request, serialized under capitalized JSON keys such as Cvv
 * and KeyedData.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

/**
 * keyId is a Long written as KeyID, expiration is written as ExpireDate, and every field is
 * non-null.
 */
data class ReloadTransactionPaymentCardDogCreateRequestDto(
    @Json(name = "Cvv")
    val cvv: String,
    @Json(name = "KeyID")
    val keyId: Long,
    @Json(name = "ExpireDate")
    val expiration: String,
    @Json(name = "CardholderName")
    val cardholderName: String,
    @Json(name = "CardCode")
    val cardCode: String,
    @Json(name = "KeyedData")
    val keyedData: String
)
