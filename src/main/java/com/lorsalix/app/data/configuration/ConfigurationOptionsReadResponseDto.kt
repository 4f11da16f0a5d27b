/*
 * Holds one server toggle flag and its message; JSON "toggle" fills value.
 */
package com.lorsalix.app.data.configuration

import com.squareup.moshi.Json

data class ConfigurationOptionsReadResponseDto(
    @Json(name = "toggle")
    val value: Boolean,
    @Json(name = "message")
    val message: String,
)
