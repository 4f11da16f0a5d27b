/*
 * Loads the activities list and exposes the outcome as a read-only StateFlow of ResourceState.
 * Each loadActivities call starts a coroutine in viewModelScope that resets the state to Init,
 * runs the use case with the given cache policy, and maps its Resource result onto a single
 * ResourceState. Earlier calls are not cancelled, so when several overlap, the one that finishes
 * last sets the final state.
 */
package com.lorsalix.app.presentation.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.activities.ActivitiesReadUseCase
import com.lorsalix.app.domain.activities.ActivityReadResponseModel
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ActivitiesViewModel(private val activitiesReadUseCase: ActivitiesReadUseCase): ViewModel() {
    /**
     * The mutable flow stays private so only this class emits, while collectors receive the
     * current value as soon as they subscribe.
     */
    private val activitiesStateFlow = MutableStateFlow<ResourceState<List<ActivityReadResponseModel>>>(ResourceState.Init)
    val activitiesState: StateFlow<ResourceState<List<ActivityReadResponseModel>>> = activitiesStateFlow.asStateFlow()

    fun loadActivities(cachePolicy: CachePolicy = CachePolicy.Expires()){
        viewModelScope.launch {
            // Resetting to Init lets observers show loading on a reload; StateFlow skips equal
            // values, so nothing new is emitted if the state is already Init.
            activitiesStateFlow.emit(ResourceState.Init)

            activitiesStateFlow.emit(
                when(val result = activitiesReadUseCase.execute(cachePolicy)){
                    is Resource.Success -> {
                        ResourceState.Success(result.data)
                    }

                    is Resource.SuccessNoContent -> {
                        // No-content and empty successes both collapse to Empty, so the UI treats
                        // them the same.
                        ResourceState.Empty
                    }

                    is Resource.SuccessEmpty -> {
                        ResourceState.Empty
                    }

                    is Resource.Error -> {
                        ResourceState.Error(result.throwable)
                    }

                    else -> {
                        // Any other Resource subtype becomes a generic Error.
                        ResourceState.Error(Throwable("An unknown error occured"))
                    }
                }
            )
        }
    }
}
