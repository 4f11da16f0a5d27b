/*
 * Carries the response's payment method data, which has no default and must be supplied.
 */
package com.lorsalix.app.domain.checkout

data class GooglePayResponse(
        val paymentMethodData: GooglePayResponsePaymentMethod
)
