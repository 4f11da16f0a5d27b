/*
 * Maps token DTOs to authentication domain models, and authentication requests to token DTOs.
 */
package com.lorsalix.app.data.authentication

import com.lorsalix.app.data.token.TokenReadRequestDto
import com.lorsalix.app.data.token.TokenReadResponseDto
import com.lorsalix.app.domain.authentication.AuthenticationReadRequestModel
import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel

fun TokenReadResponseDto.toModel(): AuthenticationReadResponseModel {
    return AuthenticationReadResponseModel(
        isAuthenticated = accessToken.isNotBlank() && refreshToken.isNotBlank()
    )
}

fun AuthenticationReadRequestModel.toDto(): TokenReadRequestDto {
    return TokenReadRequestDto(
        username = username,
        password = password
    )
}
