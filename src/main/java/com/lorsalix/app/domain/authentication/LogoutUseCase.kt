/*
 * Logs the user out by passing the call to the repository and returning its Resource.
 */
package com.lorsalix.app.domain.authentication

import com.lorsalix.app.domain.common.Resource

class LogoutUseCase(
    private val authenticationRepository: AuthenticationRepository,
) {

    suspend fun execute(): Resource<Unit> = authenticationRepository.logout()

}
