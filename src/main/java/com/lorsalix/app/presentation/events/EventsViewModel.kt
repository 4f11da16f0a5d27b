/*
 * Runs the events read use case in `viewModelScope` and publishes the outcome as a read-only
 * `StateFlow` for the UI to collect. `loadEvents` first resets the state to Init, then maps the
 * returned `Resource` onto a `ResourceState`.
 */
package com.lorsalix.app.presentation.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.events.EventReadResponseModel
import com.lorsalix.app.domain.events.EventsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class EventsViewModel(
    private val eventsReadUseCase: EventsReadUseCase,
): ViewModel() {

    private val eventsStateFlow = MutableStateFlow<ResourceState<List<EventReadResponseModel>>>(ResourceState.Init)
    val eventsState: StateFlow<ResourceState<List<EventReadResponseModel>>> = eventsStateFlow

    /**
     * Each call launches a separate coroutine, so overlapping calls emit their results in the
     * order they finish.
     */
    fun loadEvents(cachePolicy: CachePolicy = CachePolicy.Expires())  {
        viewModelScope.launch {
            // Resetting to Init lets collectors show loading again on a reload; if the state is
            // already Init, `StateFlow` emits nothing new.
            eventsStateFlow.emit(ResourceState.Init)

            val res = eventsReadUseCase.execute(cachePolicy)

            val data = when (res) {
                is Resource.Success -> {
                    ResourceState.Success(res.data)
                }
                is Resource.SuccessNoContent -> {
                    // No-content and empty successes both map to Empty, so collectors cannot tell
                    // them apart.
                    ResourceState.Empty
                }
                is Resource.SuccessEmpty -> {
                    ResourceState.Empty
                }
                is Resource.Error -> {
                    ResourceState.Error(res.throwable)
                }
                else -> {
                    // Any `Resource` subtype not matched above becomes a generic Error.
                    ResourceState.Error(Throwable("An unknown error occured"))
                }
            }

            eventsStateFlow.emit(data)
        }
    }
}
