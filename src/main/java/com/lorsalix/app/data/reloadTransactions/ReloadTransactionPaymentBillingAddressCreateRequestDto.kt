/*
 * Billing address in a payment request, holding only a postal code sent under zipPostalCode.
 */
package com.lorsalix.app.data.reloadTransactions

import com.squareup.moshi.Json

data class ReloadTransactionPaymentBillingAddressCreateRequestDto(
    @Json(name = "zipPostalCode")
    val zipCode: String
)
