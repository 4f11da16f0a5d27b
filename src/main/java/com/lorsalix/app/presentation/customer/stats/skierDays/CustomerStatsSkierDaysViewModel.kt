/*
 * Fetches skier-day statistics through the read use case and publishes the outcome as a
 * ResourceState for the UI to collect. loadSkierDays launches a coroutine in viewModelScope and
 * maps the returned Resource to Success, Empty or Error. The caller must pass the cache policy
 * because it has no default.
 */
package com.lorsalix.app.presentation.customer.stats.skierDays

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomerStatsSkierDaysViewModel(
    private val skierDaysReadUseCase: CustomerStatsSkierDaysReadUseCase
) : ViewModel() {

    private val skierDaysStateFlow: MutableStateFlow<ResourceState<CustomerStatsSkierDaysReadResponseModel>> =
        MutableStateFlow(ResourceState.Init)
    val skierDaysState: StateFlow<ResourceState<CustomerStatsSkierDaysReadResponseModel>> = skierDaysStateFlow

    fun loadSkierDays(
        cachePolicy: CachePolicy
    ) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so collectors do not see this
            // reset if the state is already Init.
            skierDaysStateFlow.emit(ResourceState.Init)

            // SuccessNoContent and SuccessEmpty both collapse to Empty, and any unmatched Resource
            // kind becomes Error with a generic Throwable.
            skierDaysStateFlow.emit(
                when (val resource = skierDaysReadUseCase.execute(cachePolicy)) {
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
