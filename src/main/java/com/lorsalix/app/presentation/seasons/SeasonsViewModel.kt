/*
 * Fetches the current season and publishes the result for the UI as a ResourceState.
 * loadCurrentSeason launches in viewModelScope, resets the flow to Init, awaits the use case, maps
 * its Resource to a state and emits that state.
 */
package com.lorsalix.app.presentation.seasons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.seasons.CurrentSeasonReadUseCase
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SeasonsViewModel(
    private val currentSeasonReadUseCase: CurrentSeasonReadUseCase
): ViewModel() {
    private val currentSeasonStateFlow = MutableStateFlow<ResourceState<SeasonUiModel>>(ResourceState.Init)
    /**
     * Read-only view of the same mutable flow, so only this class can emit.
     */
    val currentSeasonState: StateFlow<ResourceState<SeasonUiModel>> get() = currentSeasonStateFlow

    /**
     * Each call launches its own coroutine, so overlapping calls each emit, and the last one to
     * finish sets the final state.
     */
    fun loadCurrentSeason(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // StateFlow skips equal values, so this reset emits nothing new when the state is
            // already Init.
            currentSeasonStateFlow.emit(ResourceState.Init)

            // No-content and empty successes both become Empty, and any other Resource subtype
            // becomes a generic Error.
            val state = when (val resource = currentSeasonReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data.toUiModel())

                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occured"))
            }
            currentSeasonStateFlow.emit(state)
        }
    }
}
