/*
 * Moshi model for a connect-account section: a title plus HTML read from the Content key.
 */
package com.lorsalix.app.data.welcomeFlow

import com.squareup.moshi.Json

data class WelcomeFlowConnectAccountReadResponseDto(
    @Json(name = "Title")
    val title: String,
    @Json(name = "Content")
    val htmlContent: String
)
