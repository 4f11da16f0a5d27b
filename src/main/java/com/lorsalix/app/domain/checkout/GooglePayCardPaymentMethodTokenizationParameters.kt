/*
 * Names the gateway and merchant identifier used for tokenization, both with default values.
 */
package com.lorsalix.app.domain.checkout

data class GooglePayCardPaymentMethodTokenizationParameters(
        val gateway: String = "firstdata",
        val gatewayMerchantId: String = "YOUR_GATEWAY_MERCHANT_ID"
)
