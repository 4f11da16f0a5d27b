/*
 * Reads the current authentication state by passing the call straight to the repository and
 * returning its Resource unchanged.
 */
package com.lorsalix.app.domain.authentication

import com.lorsalix.app.domain.common.Resource

class AuthenticationReadUseCase(
    private val authenticationRepository: AuthenticationRepository
) {

    suspend fun execute(): Resource<AuthenticationReadResponseModel> =
        authenticationRepository.readAuthentication()

}
