/*
 * Reads the authentication status through a use case and publishes it as an AuthenticationState in
 * a StateFlow. The state starts at Init, becomes Loading when getAuthentication starts, and then
 * becomes Authenticated, Unauthenticated or Error. Observers collect authenticationState. The Job
 * returned by getAuthentication can be cancelled or joined.
 */
package com.lorsalix.app.presentation.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.data.common.utils.AuthenticationState
import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel
import com.lorsalix.app.domain.authentication.AuthenticationReadUseCase
import com.lorsalix.app.domain.common.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val authenticationReadUseCase: AuthenticationReadUseCase
) : ViewModel() {

    //region ==================== Members ====================

    private val authenticationStateFlow = MutableStateFlow<AuthenticationState>(
        AuthenticationState.Init
    )
    val authenticationState: StateFlow<AuthenticationState> = authenticationStateFlow

    /**
     * A replay of one means a new collector immediately receives the latest emitted value, if
     * there is one.
     */
    private val isAuthenticationSharedFlow = MutableSharedFlow<Boolean>(1)
    val isAuthenticationFlow: SharedFlow<Boolean> = isAuthenticationSharedFlow
    //endregion

    //region ==================== Public ====================

    fun getAuthentication(): Job = viewModelScope.launch {
        // Loading is set before the suspending use-case call, so observers can react while it
        // runs.
        authenticationStateFlow.value = AuthenticationState.Loading
        // A Success with isAuthenticated true carries its data into Authenticated, and a false
        // flag maps to Unauthenticated. Error keeps its throwable. Any other Resource also falls
        // back to Unauthenticated.
        val authenticationState: AuthenticationState = when (
            val resourceModel = authenticationReadUseCase.execute()
        ) {
            is Resource.Success -> if (resourceModel.data.isAuthenticated) {
                AuthenticationState.Authenticated(
                    authenticationResponse = resourceModel.data
                )
            } else {
                AuthenticationState.Unauthenticated
            }
            is Resource.Error -> AuthenticationState.Error(
                throwable = resourceModel.throwable
            )
            else -> AuthenticationState.Unauthenticated
        }

        // StateFlow conflates values, so a slow collector may see only this final state and miss
        // Loading.
        authenticationStateFlow.value = authenticationState
    }
    //endregion
}
