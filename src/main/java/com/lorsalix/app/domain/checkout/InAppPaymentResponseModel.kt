/*
 * Flat result of a payment: the postal code plus the three token fields.
 */
package com.lorsalix.app.domain.checkout

data class InAppPaymentResponseModel(
    val postalCode: String,
    val signature: String,
    val version: String,
    val signedMessage: String
)
