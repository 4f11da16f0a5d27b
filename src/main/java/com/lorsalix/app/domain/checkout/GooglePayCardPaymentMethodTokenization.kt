/*
 * Tokenization setup for a card method: a gateway type plus its gateway parameters, all defaulted.
 */
package com.lorsalix.app.domain.checkout

data class GooglePayCardPaymentMethodTokenization(
        val type: String = "PAYMENT_GATEWAY",
        val parameters: GooglePayCardPaymentMethodTokenizationParameters = GooglePayCardPaymentMethodTokenizationParameters()
)
