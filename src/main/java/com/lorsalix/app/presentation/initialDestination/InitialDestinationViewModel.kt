/*
 * Loads the stored authentication state and exposes it to observers as a sequence of ResourceState
 * values. Each call to loadAuthenticationState emits Loading, runs the read use case inside
 * viewModelScope, maps its result to a ResourceState and emits that. Before the first call,
 * observers see Init.
 */
package com.lorsalix.app.presentation.initialDestination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.authentication.AuthenticationReadResponseModel
import com.lorsalix.app.domain.authentication.AuthenticationReadUseCase
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InitialDestinationViewModel(
    private val authenticationReadUseCase: AuthenticationReadUseCase
) : ViewModel() {

    private val authenticationStateFlow = MutableStateFlow<ResourceState<AuthenticationReadResponseModel>>(ResourceState.Init)
    /**
     * Read-only view of the same flow, so only this class can emit into it.
     */
    val authenticationFlowState: StateFlow<ResourceState<AuthenticationReadResponseModel>>
        get() = authenticationStateFlow

    fun loadAuthenticationState() {
        viewModelScope.launch {
            authenticationStateFlow.emit(ResourceState.Loading)

            val response = authenticationReadUseCase.execute()
            // Both no-content and empty successes become Empty, and any Resource subtype not
            // listed here falls through to a generic Error.
            val state = when(response) {
                is Resource.Success -> ResourceState.Success(response.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(response.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occured"))
            }

            authenticationStateFlow.emit(state)
        }
    }
}
