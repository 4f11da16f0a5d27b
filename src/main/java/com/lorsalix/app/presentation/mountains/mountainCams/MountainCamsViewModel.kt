/*
 * Loads mountain cams through the use case and publishes each step as a ResourceState on a
 * StateFlow that starts at Init. Each loadMountainCams call launches a coroutine in viewModelScope
 * that emits Loading, waits for the use case, then emits Success, Empty or Error mapped from the
 * returned Resource.
 */
package com.lorsalix.app.presentation.mountains.mountainCams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.cams.CamReadResponseModel
import com.lorsalix.app.domain.cams.CamsReadUseCase
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MountainCamsViewModel(
    private val mountainCamsReadUseCase: CamsReadUseCase
) : ViewModel() {

    //Mountain cams state
    private val mountainCamsStateFlow: MutableStateFlow<ResourceState<List<CamReadResponseModel>>> = MutableStateFlow(ResourceState.Init)
    /**
     * A read-only view of the mutable flow, so only this class can emit.
     */
    val mountainCamsState: StateFlow<ResourceState<List<CamReadResponseModel>>> = mountainCamsStateFlow

    /*
    Public interface
     */

    fun loadMountainCams() {
        viewModelScope.launch {
            mountainCamsStateFlow.emit(ResourceState.Loading)

            val result = mountainCamsReadUseCase.execute(CachePolicy.Expires())

            // Both no-content and empty successes map to Empty, and any other Resource subtype
            // becomes an Error with a generic message.
            val state = when (result) {
                is Resource.Success -> ResourceState.Success(result.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(result.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }

            mountainCamsStateFlow.emit(state)
        }
    }
}
