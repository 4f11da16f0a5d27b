/*
 * Loads configuration through the use case on demand and exposes the outcome to the UI as a
 * read-only state flow. Each load resets the state to Init, runs the use case with the given cache
 * policy, and then turns the returned Resource into a ResourceState.
 */
package com.lorsalix.app.presentation.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.configuration.ConfigurationReadResponseModel
import com.lorsalix.app.domain.configuration.ConfigurationReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConfigurationViewModel(
    private val configurationReadUseCase: ConfigurationReadUseCase
) : ViewModel() {

    private val configurationStateFlow = MutableStateFlow<ResourceState<ConfigurationReadResponseModel>>(ResourceState.Init)
    val configurationState: StateFlow<ResourceState<ConfigurationReadResponseModel>> = configurationStateFlow

    /**
     * Each call launches a separate coroutine and earlier ones are not cancelled, so when calls
     * overlap, the one that finishes last sets the final state.
     */
    fun loadConfiguration(cachePolicy: CachePolicy = CachePolicy.Always) {
        viewModelScope.launch {
            configurationStateFlow.emit(ResourceState.Init)

            // Both SuccessNoContent and SuccessEmpty become Empty, and any other Resource variant
            // becomes an Error with a generic message.
            configurationStateFlow.emit(
                when (val result = configurationReadUseCase.execute(cachePolicy)) {
                    is Resource.Success -> ResourceState.Success(result.data)
                    is Resource.SuccessNoContent -> ResourceState.Empty
                    is Resource.SuccessEmpty -> ResourceState.Empty
                    is Resource.Error -> ResourceState.Error(result.throwable)
                    else -> ResourceState.Error(Throwable("An unknown error occured"))
                }
            )
        }
    }
}
