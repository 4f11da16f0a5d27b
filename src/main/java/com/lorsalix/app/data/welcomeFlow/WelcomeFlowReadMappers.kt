/*
 * Extension mappers turn the welcome-flow read response DTO into its domain model, mapping the
 * nested connect-account DTO by copying its title and HTML content.
 */
package com.lorsalix.app.data.welcomeFlow

import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowConnectAccountReadResponseModel
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadResponseModel

fun WelcomeFlowReadResponseDto.toModel() = WelcomeFlowReadResponseModel(
    connectAccount = connectAccount.toModel()
)

fun WelcomeFlowConnectAccountReadResponseDto.toModel() = WelcomeFlowConnectAccountReadResponseModel(
    title = title,
    htmlContent = htmlContent,
)
