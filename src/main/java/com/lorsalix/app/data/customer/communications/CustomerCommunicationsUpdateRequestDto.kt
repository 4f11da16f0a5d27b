package com.lorsalix.app.data.customer.communications

import com.squareup.moshi.Json

/**
 * Either list may be null; Moshi's default writer then omits that key.
 */
data class CustomerCommunicationsUpdateRequestDto(
    @field:Json(name = "subscribeTo") val subscribeTo: List<Int>?,
    @field:Json(name = "unsubscribeFrom") val unsubscribeFrom: List<Int>?
)
