/*
 * Request body for creating a reload transaction, mapped to JSON by Moshi. It carries a start
 * date, a day count, an amount, optional access and media lists and a required payment block.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

/**
 * The startAt field is written as startDate; access and media may be null, but payment may not.
 */
data class ReloadTransactionCreateRequestDto(
    @Json(name = "startDate")
    val startAt: String,
    @Json(name = "days")
    val days: Int,
    @Json(name = "amount")
    val amount: Float,
    @Json(name = "access")
    val access: List<ReloadTransactionAccessCreateRequestDto>?,
    @Json(name = "media")
    val media: List<ReloadTransactionMediaCreateRequestDto>?,
    @Json(name = "payment")
    val payment: ReloadTransactionPaymentCreateRequestDto,
)
