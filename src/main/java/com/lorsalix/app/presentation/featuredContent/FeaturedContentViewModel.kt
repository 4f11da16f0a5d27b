/*
 * Loads the list of featured content through its read use case and publishes the result as UI
 * state. Every loadFeaturedContent call launches a coroutine in the view-model scope. The
 * coroutine emits Init, waits for the use case with the given cache policy, maps the Resource
 * answer onto a ResourceState of the list and emits that. Observers collect the read-only
 * featuredContentState.
 */
package com.lorsalix.app.presentation.featuredContent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadResponseModel
import com.lorsalix.app.domain.featuredContent.FeaturedContentReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FeaturedContentViewModel(
    private val featuredContentReadUseCase: FeaturedContentReadUseCase
) : ViewModel() {
    /**
     * The initial Init value gives collectors a state before the first load, and StateFlow holds
     * only the newest value.
     */
    private val featuredContentStateFlow = MutableStateFlow<ResourceState<List<FeaturedContentReadResponseModel>>>(ResourceState.Init)
    val featuredContentState: StateFlow<ResourceState<List<FeaturedContentReadResponseModel>>> = featuredContentStateFlow

    /**
     * Unlike the flags loader, this one has no default cache policy, so every caller must choose
     * one.
     */
    fun loadFeaturedContent(cachePolicy: CachePolicy) {
        viewModelScope.launch {
            // Emitting Init first clears the result of any earlier load while this one waits for
            // the use case.
            featuredContentStateFlow.emit(ResourceState.Init)
            val response = featuredContentReadUseCase.execute(cachePolicy)

            // Overlapping calls each emit their own result, so the load that completes last
            // decides the state.
            val featuredContentState = when (response) {
                is Resource.Success -> {
                    ResourceState.Success(response.data)
                }
                is Resource.SuccessNoContent -> {
                    ResourceState.Empty
                }
                is Resource.SuccessEmpty -> {
                    // No-content and empty responses both become Empty rather than a Success
                    // holding an empty list.
                    ResourceState.Empty
                }
                is Resource.Error -> {
                    ResourceState.Error(response.throwable)
                }
                else -> {
                    // An unrecognized Resource subtype becomes a generic Error, so every load ends
                    // in a final state.
                    ResourceState.Error(Throwable("An unknown error occured"))
                }
            }

            featuredContentStateFlow.emit(featuredContentState)
        }
    }
}
