/*
 * Loads density reports through the use case and publishes the outcome as a state flow that starts
 * at Init. Each loadDensityReport call launches a coroutine in the view model scope that emits
 * Loading, waits for the use case, maps its Resource result to a ResourceState and emits that.
 * Calls are not cancelled or queued, so overlapping loads each emit their own sequence.
 */
package com.lorsalix.app.presentation.mountains.baseLiftWait

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.reporting.density.DensityReportingReadRequestModel
import com.lorsalix.app.domain.reporting.density.DensityReportingReadResponseModel
import com.lorsalix.app.domain.reporting.density.DensityReportingReadUseCase
import com.lorsalix.app.presentation.common.ResourceState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BaseLiftWaitViewModel(
    private val densityReportingReadUseCase: DensityReportingReadUseCase
) : ViewModel() {

    /**
     * Mutable backing flow stays private; observers get only the read-only densityState below.
     */
    private val densityStateFlow =
        MutableStateFlow<ResourceState<List<DensityReportingReadResponseModel>>>(
            ResourceState.Init
        )
    val densityState: StateFlow<ResourceState<List<DensityReportingReadResponseModel>>> =
        densityStateFlow

    fun loadDensityReport(refresh: Boolean = false) {
        viewModelScope.launch {
            densityStateFlow.emit(ResourceState.Loading)

            val result = densityReportingReadUseCase.execute(
                DensityReportingReadRequestModel(refresh)
            )

            // Success data is sorted ascending by displayOrder, so orders 3, 1, 2 become 1, 2, 3.
            // No-content and empty results both become Empty, and any other Resource subtype
            // becomes an Error with a generic message.
            val resultState = when (result) {
                is Resource.Success -> ResourceState.Success(
                    result.data.sortedBy { reporting -> reporting.displayOrder }
                )
                is Resource.SuccessNoContent -> ResourceState.Empty
                is Resource.SuccessEmpty -> ResourceState.Empty
                is Resource.Error -> ResourceState.Error(result.throwable)
                else -> ResourceState.Error(Throwable("An unknown error occurred"))
            }

            densityStateFlow.emit(resultState)
        }
    }
}
