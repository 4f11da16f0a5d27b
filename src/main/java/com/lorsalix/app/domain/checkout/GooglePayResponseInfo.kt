/*
 * Wraps the billing address found in a payment method's info.
 */
package com.lorsalix.app.domain.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayResponseInfo(val billingAddress: GooglePayResponseBillingAddress)
