/*
 * Logs in from an AppAuth AuthState through the repository, then starts login prefetching before
 * handing back the repository's result.
 */
package com.lorsalix.app.domain.authentication

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.prefetch.PrefetchManager
import com.lorsalix.app.domain.prefetch.PrefetchableEvent
import net.openid.appauth.AuthState

class LoginUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val prefetchManager: PrefetchManager
) {

    suspend fun execute(model: AuthState): Resource<AuthenticationReadResponseModel> {
        val authResult = authenticationRepository.login(model)

        // Prefetching runs only for a Success whose data reports isAuthenticated; other results,
        // or a Success with isAuthenticated false, skip it, and the result is returned unchanged
        // either way.
        if (authResult is Resource.Success && authResult.data.isAuthenticated) {
            prefetchManager.prefetch(PrefetchableEvent.Login)
        }

        return authResult
    }

}
