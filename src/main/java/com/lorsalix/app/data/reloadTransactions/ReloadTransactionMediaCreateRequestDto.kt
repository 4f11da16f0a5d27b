/*
 * One entry of the media list in a reload create request; its JSON keys match the Kotlin property
 * names.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

data class ReloadTransactionMediaCreateRequestDto(
    @Json(name = "ipCode")
    val ipCode: Int,
    @Json(name = "productHeaderCode")
    val productHeaderCode: Int,
    @Json(name = "unitPrice")
    val unitPrice: Float,
)
