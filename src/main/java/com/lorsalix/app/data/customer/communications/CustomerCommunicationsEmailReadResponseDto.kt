package com.lorsalix.app.data.customer.communications

import com.squareup.moshi.Json

/**
 * Maps the server's "ListId" key onto id.
 */
data class CustomerCommunicationsEmailReadResponseDto(
    @field:Json(name = "ListId")
    val id: Int
)
