/*
 * Reads customer stats through the read use case and publishes the outcome as a ResourceState for
 * the UI to collect. The private MutableStateFlow is written only by loadStats, and the public
 * StateFlow is a read-only view of it that starts at Init.
 */
package com.lorsalix.app.presentation.customer.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.CustomerStatsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomerStatsViewModel(
    private val customerStatsReadUseCase: CustomerStatsReadUseCase
) : ViewModel() {

    private val customerStatsStateFlow: MutableStateFlow<ResourceState<CustomerStatsReadResponseModel>> =
        MutableStateFlow(ResourceState.Init)
    val customerStatsState: StateFlow<ResourceState<CustomerStatsReadResponseModel>> = customerStatsStateFlow

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared; the default CachePolicy.Expires() is a new instance on every call.
     */
    fun loadStats(
        cachePolicy: CachePolicy = CachePolicy.Expires()
    ) {
        viewModelScope.launch {
            customerStatsStateFlow.emit(ResourceState.Loading)

            // SuccessNoContent and SuccessEmpty both become Empty, and any other Resource kind is
            // reported as Error with a fixed message.
            customerStatsStateFlow.emit(
                when (val resource = customerStatsReadUseCase.execute(cachePolicy)) {
                    is Resource.Success -> ResourceState.Success(resource.data)
                    is Resource.SuccessNoContent -> ResourceState.Empty
                    is Resource.SuccessEmpty -> ResourceState.Empty
                    is Resource.Error -> ResourceState.Error(resource.throwable)
                    else -> ResourceState.Error(Throwable("An unknown error occured"))
                }
            )
        }
    }
}
