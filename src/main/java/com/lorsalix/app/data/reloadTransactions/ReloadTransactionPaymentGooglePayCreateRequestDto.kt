package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

/**
 * Reload Transaction Payment Google Pay create request DTO
 */
data class ReloadTransactionPaymentGooglePayCreateRequestDto(
    @Json(name = "type")
    val type: String,
    @Json(name = "data")
    val data: String,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "version")
    val version: String,
    @Json(name = "merchantIdentifier")
    val merchantIdentifier: String,
    @Json(name = "applicationData")
    val applicationData: String
)
