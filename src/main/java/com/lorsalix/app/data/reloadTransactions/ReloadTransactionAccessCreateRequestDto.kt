/*
 * Request body for one access line of a reload transaction, serialized by Moshi under the JSON
 * names in the annotations.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

data class ReloadTransactionAccessCreateRequestDto(
    @Json(name = "ipCode")
    val ipCode: Int,
    @Json(name = "productHeaderCode")
    val productHeaderCode: String?,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "unitPrice")
    val unitPrice: Float,
)
