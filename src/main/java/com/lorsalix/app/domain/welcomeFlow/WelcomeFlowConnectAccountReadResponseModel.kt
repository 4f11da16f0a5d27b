/*
 * Immutable data holder pairing a title with an HTML content string.
 */
package com.lorsalix.app.domain.welcomeFlow

data class WelcomeFlowConnectAccountReadResponseModel(
        val title: String,
        val htmlContent: String
)
