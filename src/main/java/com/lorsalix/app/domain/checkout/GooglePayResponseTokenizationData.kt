/*
 * Holds the token as a raw JSON string that is parsed again separately.
 */
package com.lorsalix.app.domain.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayResponseTokenizationData(val token: String)
