/*
 * Holds an update request, with the id annotated as the URL path value and the payment as the JSON
 * body.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json
import retrofit2.http.Path

data class ReloadTransactionUpdateRequestDto(@Path("id") val id: Int,
                                             @Json(name = "payment") val payment: ReloadTransactionPaymentCreateRequestDto)
