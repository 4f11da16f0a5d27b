package com.lorsalix.app.domain.checkout

/** Google Pay card payment method */
data class GooglePayCardPaymentMethod(
        val type: String = "CARD",
        val parameters: GooglePayCardPaymentMethodParameters = GooglePayCardPaymentMethodParameters(),
        val tokenizationSpecification: GooglePayCardPaymentMethodTokenization? = null
)
