/*
 * Loads feature flags through the read use case and publishes the outcome as UI state. Each
 * loadFeatureFlags call starts a coroutine in the view-model scope. That coroutine resets the
 * state to Init, waits for the use case, turns its Resource result into a ResourceState and emits
 * it. Callers see only the read-only featureFlagsState.
 */
package com.lorsalix.app.presentation.featureFlags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FeatureFlagsViewModel(
    private val featureFlagsReadUseCase: FeatureFlagsReadUseCase
) : ViewModel() {
    /**
     * Starts at Init, so collectors get a value before any load runs, and StateFlow keeps only the
     * latest state.
     */
    private val featureFlagsStateFlow = MutableStateFlow<ResourceState<FeatureFlagsReadResponseModel>>(ResourceState.Init)
    val featureFlagsState: StateFlow<ResourceState<FeatureFlagsReadResponseModel>> = featureFlagsStateFlow

    fun loadFeatureFlags(cachePolicy: CachePolicy = CachePolicy.Always) {
        viewModelScope.launch {
            // Going back to Init first means an earlier Success or Error is cleared while this
            // request is in flight.
            featureFlagsStateFlow.emit(ResourceState.Init)
            val response = featureFlagsReadUseCase.execute(cachePolicy)

            // Calls are not cancelled or serialized, so with overlapping loads whichever finishes
            // last sets the final state.
            val featureFlagsState = when (response) {
                is Resource.Success -> {
                    ResourceState.Success(response.data)
                }
                is Resource.SuccessNoContent -> {
                    // A no-content success and an empty success both become Empty, so the UI
                    // cannot tell them apart.
                    ResourceState.Empty
                }
                is Resource.SuccessEmpty -> {
                    ResourceState.Empty
                }
                is Resource.Error -> {
                    ResourceState.Error(response.throwable)
                }
                else -> {
                    // Any Resource subtype not matched above ends as a generic Error, so the state
                    // never stays at Init.
                    ResourceState.Error(Throwable("An unknown error occured"))
                }
            }

            featureFlagsStateFlow.emit(featureFlagsState)
        }
    }
}
