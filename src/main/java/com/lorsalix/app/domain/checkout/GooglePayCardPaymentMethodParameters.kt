/*
 * Defaults for a Google Pay card method's parameters: cryptogram authentication only, four card
 * networks, and a required billing address in the nested format.
 */
package com.lorsalix.app.domain.checkout

data class GooglePayCardPaymentMethodParameters(
        val allowedAuthMethods: List<String> = listOf("CRYPTOGRAM_3DS"),
        val allowedCardNetworks: List<String> = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA"),
        val billingAddressRequired: Boolean = true,
        val billingAddressParameters: GooglePayCardPaymentMethodParametersBillingAddressParameters = GooglePayCardPaymentMethodParametersBillingAddressParameters()
)
