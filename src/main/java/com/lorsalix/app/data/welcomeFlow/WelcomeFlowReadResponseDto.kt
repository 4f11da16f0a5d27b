/*
 * Moshi read-response DTO whose connectAccount field maps the JSON key ConnectOrCreateAccount.
 */
package com.lorsalix.app.data.welcomeFlow

import com.squareup.moshi.Json

data class WelcomeFlowReadResponseDto(
    @Json(name = "ConnectOrCreateAccount") val connectAccount: WelcomeFlowConnectAccountReadResponseDto,
)
