/*
 * Loads mountain conditions and feature flags through their use cases on the view model's
 * coroutine scope and publishes each outcome on its own state flow. Each load emits Loading,
 * awaits its use case, then maps the Resource result to Success, Empty or Error. Both flows start
 * at Init, so observers can tell a state that was never requested from one that is loading. The
 * two loads share no state and can run in either order or at the same time.
 */
package com.lorsalix.app.presentation.mountains

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadResponseModel
import com.lorsalix.app.domain.featureFlags.FeatureFlagsReadUseCase
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MountainConditionsViewModel(
    private val mountainConditionsReadUseCase: MountainConditionsReadUseCase,
    private val featureFlagsReadUseCase: FeatureFlagsReadUseCase) : ViewModel() {

    private val _mountainConditionsState = MutableStateFlow<ResourceState<MountainConditionsReadResponseModel>>(ResourceState.Init)
    private val _featureFlagState = MutableStateFlow<ResourceState<FeatureFlagsReadResponseModel>>(ResourceState.Init)

    /**
     * Exposed as read-only StateFlow so only this view model emits; new collectors get the latest
     * value at once.
     */
    val mountainConditionsState: StateFlow<ResourceState<MountainConditionsReadResponseModel>> = _mountainConditionsState
    val featureFlagState: StateFlow<ResourceState<FeatureFlagsReadResponseModel>> = _featureFlagState


    /**
     * With no argument a new CachePolicy.Expires() is used; callers may pass any other
     * CachePolicy.
     */
    fun loadMountainConditions(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Calling again while a load is running launches a second coroutine, and whichever
            // finishes last sets the final state.
            _mountainConditionsState.emit(ResourceState.Loading)
            val result = mountainConditionsReadUseCase.execute(cachePolicy)
            // No-content and empty successes both become Empty, so observers cannot tell them
            // apart; any other unmatched Resource becomes an Error with a generic message.
            _mountainConditionsState.emit(
                when (result) {
                    is Resource.Success -> ResourceState.Success(result.data) // Directly pass the data
                    is Resource.SuccessNoContent -> ResourceState.Empty // Use Empty state for SuccessNoContent
                    is Resource.SuccessEmpty -> ResourceState.Empty // Use Empty state for SuccessEmpty
                    is Resource.Error -> ResourceState.Error(result.throwable)
                    else -> ResourceState.Error(Throwable("An unknown error occurred"))
                }
            )
        }
    }

    fun loadFeatureFlags() {
        viewModelScope.launch {
            _featureFlagState.emit(ResourceState.Loading)
            // Unlike loadMountainConditions, the cache policy here is fixed and cannot be chosen
            // by the caller.
            val result = featureFlagsReadUseCase.execute(CachePolicy.Expires())
            // Uses the same result-to-state mapping as loadMountainConditions, so both flows
            // report outcomes the same way.
            _featureFlagState.emit(
                when (result) {
                    is Resource.Success -> ResourceState.Success(result.data) // Directly pass the data
                    is Resource.SuccessNoContent -> ResourceState.Empty // Use Empty state for SuccessNoContent
                    is Resource.SuccessEmpty -> ResourceState.Empty // Use Empty state for SuccessEmpty
                    is Resource.Error -> ResourceState.Error(result.throwable)
                    else -> ResourceState.Error(Throwable("An unknown error occurred"))
                }
            )
        }
    }
}
