/*
 * Holds the billing postal code read from a Google Pay response.
 */
package com.lorsalix.app.domain.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayResponseBillingAddress(val postalCode: String)
