/*
 * Signature, protocol version and signed message parsed from the token string.
 */
package com.lorsalix.app.domain.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayResponseToken(
    val signature: String,
    val protocolVersion: String,
    val signedMessage: String
)
