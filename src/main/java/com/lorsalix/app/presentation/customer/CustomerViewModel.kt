/*
 * Loads the customer through CustomerReadUseCase and publishes the outcome as a ResourceState
 * stream for the UI. Each load resets the state to Init, runs the use case in viewModelScope, and
 * maps the Resource to Success, Empty or Error.
 */
package com.lorsalix.app.presentation.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomerViewModel(private val customerReadUseCase: CustomerReadUseCase): ViewModel() {

    private val customerStateFlow = MutableStateFlow<ResourceState<CustomerReadResponseModel>>(ResourceState.Init)
    val customerState: StateFlow<ResourceState<CustomerReadResponseModel>> = customerStateFlow

    /**
     * Overlapping calls each launch their own coroutine, so whichever finishes last sets the final
     * state.
     */
    fun loadCustomer(cachePolicy: CachePolicy = CachePolicy.Always) {
        viewModelScope.launch {
            // Resetting to Init lets observers show loading again on reload; if the state is
            // already Init, StateFlow does not re-deliver it.
            customerStateFlow.emit(ResourceState.Init)
            // Both empty successes become Empty; any other Resource subtype becomes a generic
            // Error.
            val resourceState: ResourceState<CustomerReadResponseModel> = when(val resource = customerReadUseCase.execute(cachePolicy)) {
                is Resource.Success -> ResourceState.Success(resource.data)
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(resource.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }
            customerStateFlow.emit(resourceState)
        }
    }
}
