/*
 * The sign-in states that AppAuthUtilImpl publishes: Init before any work, Loading while work
 * runs, then Unauthenticated, Authenticated with the read model, or Error.
 */
package com.lorsalix.app.data.common.utils

import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel

sealed class AuthenticationState {
    object Init : AuthenticationState()
    object Loading : AuthenticationState()
    object Unauthenticated : AuthenticationState()
    data class Authenticated(val authenticationResponse: AuthenticationReadResponseModel) : AuthenticationState()
    data class Error(val throwable: Throwable) : AuthenticationState()
}
