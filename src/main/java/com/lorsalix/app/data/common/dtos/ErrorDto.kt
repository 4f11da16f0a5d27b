/*
 * Moshi-parsed error body; JSON keys "error" and "Message" fill type and message.
 */
package com.lorsalix.app.data.common.dtos

import com.squareup.moshi.Json

data class ErrorDto(
        val code: Int,

        @Json(name = "error")
        val type: String?,

        @Json(name = "Message")
        val message: String?
)
