/*
 * Payment block of a reload create request, made of a billing address and two optional payment
 * objects.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

/**
 * cardDog is written as carddog and googlePay as 3DS; both may be null, but billingAddress may
 * not.
 */
data class ReloadTransactionPaymentCreateRequestDto(
    @Json(name = "billingAddress")
    val billingAddress: ReloadTransactionPaymentBillingAddressCreateRequestDto,
    @Json(name = "carddog")
    val cardDog: ReloadTransactionPaymentCardDogCreateRequestDto?,
    @Json(name = "3DS")
    val googlePay: ReloadTransactionPaymentGooglePayCreateRequestDto?,
)
