/*
 * Response body holding only an ipCode, read from the capitalized key IpCode.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

data class ReloadTransactionAccessReadResponseDto(
    @Json(name = "IpCode")
    val ipCode: Int
)
