/*
 * Moshi reads each email list's id from the JSON key ListId.
 */
package com.lorsalix.app.data.customer.communications

import com.squareup.moshi.Json

data class CustomerCommunicationsEmailReadResponseDto(
    @Json(name = "ListId")
    val id: Int
)
