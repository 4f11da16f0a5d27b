/*
 * Models the two kinds of payment-method creation request. Because the class is sealed, a `when`
 * over it needs no else branch once both subtypes are handled.
 */
package com.lorsalix.app.domain.common.models

sealed class PaymentMethodCreateRequestModel {
    data class CreditCard(
        val type: CreditCardType = CreditCardType.Unknown,
        val number: String,
        val cvv: String,
        val expiration: String,
        val cardholderName: String,
        val zipCode: String,
        val keyId: Long = -1,
        val keyedData: String = ""
    ): PaymentMethodCreateRequestModel()

    /**
     * Carries a signed in-app payment payload. Type, merchantIdentifier and applicationData may be
     * omitted and take their defaults.
     */
    data class InAppPayment(
        val data: String,
        val signature: String,
        val version: String,
        val zipCode: String,
        val type: String = "",
        val merchantIdentifier: String = "",
        val applicationData: String = ""
    ): PaymentMethodCreateRequestModel()
}
