/*
 * Billing address format for a card method, defaulting to MIN.
 */
package com.lorsalix.app.domain.checkout

data class GooglePayCardPaymentMethodParametersBillingAddressParameters(
        val format: String = "MIN"
)
