/*
 * Server reply to a create call; the JSON keys are capitalized, and Message may be null.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

data class ReloadTransactionCreateResponseDto(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Message")
    val message: String?
)
