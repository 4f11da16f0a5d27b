/*
 * Media entry as read back from the server, using capitalized JSON keys.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

/**
 * UnitPrice is an Int here, while the create request uses a Float unitPrice; Printed maps to
 * isPrinted and MediaType to type.
 */
data class ReloadTransactionMediaReadResponseDto(
    @Json(name = "IpCode")
    val ipCode: Int,
    @Json(name = "ProductHeaderCode")
    val productHeaderCode: Int,
    @Json(name = "UnitPrice")
    val unitPrice: Int,
    @Json(name = "Printed")
    val isPrinted: Boolean,
    @Json(name = "MediaType")
    val type: String
)
