/*
 * Loads welcome-flow data through the use case and publishes the outcome as a read-only state
 * flow. Each loadWelcomeFlow call launches in viewModelScope, emits Loading, and then maps the
 * returned Resource to Success, Empty or Error.
 */
package com.lorsalix.app.presentation.welcomeFlow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadResponseModel
import com.lorsalix.app.domain.welcomeFlow.WelcomeFlowReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NoAccountLandingViewModel(private val welcomeFlowReadUseCase: WelcomeFlowReadUseCase) : ViewModel() {
    /**
     * Starts at Init, so collectors see a defined state before any load has run.
     */
    private val welcomeFlowStateFlow: MutableStateFlow<ResourceState<WelcomeFlowReadResponseModel>> =
        MutableStateFlow(ResourceState.Init)
    val welcomeFlowState: StateFlow<ResourceState<WelcomeFlowReadResponseModel>> = welcomeFlowStateFlow

    fun loadWelcomeFlow(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Emitted before the use case runs, so every call, including a reload, first passes
            // back through Loading.
            welcomeFlowStateFlow.emit(ResourceState.Loading)
            when (val resource = welcomeFlowReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> {
                    welcomeFlowStateFlow.emit(ResourceState.Success(resource.data))
                }
                is Resource.SuccessNoContent -> {
                    // No-content and empty successes both end in the same Empty state.
                    welcomeFlowStateFlow.emit(ResourceState.Empty)
                }
                is Resource.SuccessEmpty -> {
                    welcomeFlowStateFlow.emit(ResourceState.Empty)
                }
                is Resource.Error -> {
                    welcomeFlowStateFlow.emit(ResourceState.Error(resource.throwable))
                }
                else -> {
                    welcomeFlowStateFlow.emit(ResourceState.Error(Throwable("An unknown error occured")))
                }
            }
        }
    }
}
