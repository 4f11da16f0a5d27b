/*
 * Loads customer tracking stats through a read use case and publishes each outcome as a
 * ResourceState on a shared flow that replays the latest value. loadCustomerTrackingStats emits
 * Loading and then a state mapped from the returned Resource. emitCustomerTrackingStats pushes a
 * value straight to the same flow. saveQueuedCustomerTrackingStats runs the create-from-queue use
 * case and then reloads.
 */
package com.lorsalix.app.presentation.customer.stats.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsCreateFromQueueUseCase
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomerTrackingStatsViewModel(
    private val customerTrackingStatsReadUseCase: CustomerTrackingStatsReadUseCase,
    private val customerTrackingStatsCreateFromQueueUseCase: CustomerTrackingStatsCreateFromQueueUseCase
) : ViewModel() {

    /**
     * With replay = 1, a collector that subscribes late, such as a screen recreated after
     * rotation, receives the last state at once without another load.
     */
    private val customerTrackingStatsSharedFlow =
        MutableSharedFlow<ResourceState<CustomerTrackingStatsReadResponseModel>>(
            replay = 1
        )

    val customerTrackingStatsFlow: SharedFlow<ResourceState<CustomerTrackingStatsReadResponseModel>> =
        customerTrackingStatsSharedFlow
    private val customerTrackingStatsStateFlow =
        MutableStateFlow<ResourceState<CustomerTrackingStatsReadResponseModel>>(ResourceState.Init)

    val customerTrackingStatsState: StateFlow<ResourceState<CustomerTrackingStatsReadResponseModel>> =
        customerTrackingStatsStateFlow

    /**
     * The default is Expires(); saveQueuedCustomerTrackingStats passes Refresh instead.
     */
    fun loadCustomerTrackingStats(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Loading is emitted before the use case suspends, so collectors can show progress
            // while the read runs.
            customerTrackingStatsSharedFlow.emit(ResourceState.Loading)
            customerTrackingStatsSharedFlow.emit(
                when (val resource: Resource<CustomerTrackingStatsReadResponseModel> =
                    customerTrackingStatsReadUseCase.execute(cachePolicy)) {
                    is Resource.Success -> {
                        ResourceState.Success(resource.data)
                    }
                    is Resource.SuccessNoContent -> {
                        ResourceState.Empty
                    }
                    is Resource.SuccessEmpty -> {
                        ResourceState.Empty
                    }
                    is Resource.Error -> {
                        ResourceState.Error(resource.throwable)
                    }
                    else -> {
                        ResourceState.Error(Throwable("An unknown error occured"))
                    }
                }
            )
        }
    }

    /**
     * A null argument is replaced by reset(), so collectors always get a Success holding a
     * non-null model.
     */
    fun emitCustomerTrackingStats(trackingStats: CustomerTrackingStatsReadResponseModel?) {
        viewModelScope.launch {
            customerTrackingStatsSharedFlow.emit(
                ResourceState.Success(
                    trackingStats ?: CustomerTrackingStatsReadResponseModel.reset()
                )
            )
        }
    }

    fun saveQueuedCustomerTrackingStats() {
        viewModelScope.launch {
            // The save call completes before the reload starts, so the reload runs after the
            // queued stats have been created.
            customerTrackingStatsCreateFromQueueUseCase.execute()
            loadCustomerTrackingStats(cachePolicy = CachePolicy.Refresh)
        }
    }
}
