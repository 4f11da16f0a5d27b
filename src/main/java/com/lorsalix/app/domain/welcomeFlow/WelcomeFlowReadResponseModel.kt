/*
 * Read result for the welcome flow, wrapping the connect-account title and HTML.
 */
package com.lorsalix.app.domain.welcomeFlow

data class WelcomeFlowReadResponseModel(
        val connectAccount: WelcomeFlowConnectAccountReadResponseModel
)
