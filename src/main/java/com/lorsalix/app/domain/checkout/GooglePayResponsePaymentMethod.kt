/*
 * Pairs billing info with tokenization data for one Google Pay payment method.
 */
package com.lorsalix.app.domain.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayResponsePaymentMethod(val info: GooglePayResponseInfo, val tokenizationData: GooglePayResponseTokenizationData)
