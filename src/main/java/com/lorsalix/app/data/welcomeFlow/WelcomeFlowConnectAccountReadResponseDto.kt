package com.lorsalix.app.data.welcomeFlow

import com.squareup.moshi.Json

/**
 * Title and Content keys map to non-null strings; Content lands in htmlContent.
 */
data class WelcomeFlowConnectAccountReadResponseDto(
    @field:Json(name = "Title")
    val title: String,
    @field:Json(name = "Content")
    val htmlContent: String
)
