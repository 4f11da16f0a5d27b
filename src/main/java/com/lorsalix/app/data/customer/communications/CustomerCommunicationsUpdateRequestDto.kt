/*
 * Serialized body of an update request: the integer lists to subscribe to and unsubscribe from,
 * either of which may be null.
 */
package com.lorsalix.app.data.customer.communications

import com.squareup.moshi.Json

data class CustomerCommunicationsUpdateRequestDto(
    @Json(name = "subscribeTo") val subscribeTo: List<Int>?,
    @Json(name = "unsubscribeFrom") val unsubscribeFrom: List<Int>?
)
