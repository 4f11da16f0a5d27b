/*
 * Describes one reload transaction as Moshi reads it from a JSON response, mapping the capitalised
 * JSON keys onto Kotlin property names.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

data class ReloadTransactionReadResponseDto(@Json(name = "Id") val id: Int,
                                            @Json(name = "StartDate") val startAt: String,
                                            @Json(name = "Days") val days: Int,
                                            @Json(name = "Amount") val amount: Int,
                                            @Json(name = "Access") val access: List<ReloadTransactionAccessReadResponseDto>?,
                                            @Json(name = "Media") val media: List<ReloadTransactionMediaReadResponseDto>?,
                                            @Json(name = "State") val state: String,
                                            @Json(name = "Message") val message: String,
                                            @Json(name = "UpdateDate") val updatedAt: String)
