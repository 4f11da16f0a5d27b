/*
 * Top-level Google Pay request at API version 2.0; payment methods and transaction info stay null
 * unless set.
 */
package com.lorsalix.app.domain.checkout

data class GooglePayRequest(
        val apiVersion: Int = 2,
        val apiVersionMinor: Int = 0,
        val allowedPaymentMethods: List<GooglePayCardPaymentMethod>? = null,
        val transactionInfo: GooglePayTransactionInfo? = null
)
