/*
 * Contract for authentication storage: checking login status, logging in from an AppAuth
 * AuthState, logging out, and reading the current authentication with its user data, each reported
 * as a Resource.
 */
package com.lorsalix.app.domain.authentication

import com.lorsalix.app.domain.common.Resource
import net.openid.appauth.AuthState

interface AuthenticationRepository {

    suspend fun isAuthenticated(): Resource<Boolean>

    suspend fun login(model: AuthState): Resource<AuthenticationReadResponseModel>

    suspend fun logout(): Resource<Unit>

    suspend fun readAuthentication(): Resource<AuthenticationReadResponseModel>

}
