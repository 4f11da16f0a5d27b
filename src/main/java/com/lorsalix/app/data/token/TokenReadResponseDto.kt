package com.lorsalix.app.data.token

import com.squareup.moshi.Json

/**
 * Token response dto
 */
data class TokenReadResponseDto(
    @Json(name = "token_type")
    val type: String,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expires_in")
    val expiresIn: Int,
)
