package com.lorsalix.app.data.common.dtos

import com.squareup.moshi.Json

/**
 * Reads JSON keys "error" and "Message"; code keeps its own name.
 */
data class ErrorDto(
        val code: Int,

        @field:Json(name = "error")
        val type: String?,

        @field:Json(name = "Message")
        val message: String?
)
